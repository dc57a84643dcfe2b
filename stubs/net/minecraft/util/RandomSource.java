// Game stand-in.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    int m_188503_(int bound);
    double m_188500_();

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public double m_188500_() { return random.nextDouble(); }
        };
    }
}
