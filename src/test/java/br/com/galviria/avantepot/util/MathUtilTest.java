/*
 * Checks that MathUtil.arredondarCasa rounds halves upward: 1.25 to one place gives 1.3, and 2.5
 * to none gives 3.0.
 */
package br.com.galviria.avantepot.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilTest {

    @Test
    public void roundsHalfUpToTheGivenDecimals() {
        assertEquals(1.3, MathUtil.arredondarCasa(1.25, 1), 0);
        assertEquals(3.0, MathUtil.arredondarCasa(2.5, 0), 0);
    }
}
