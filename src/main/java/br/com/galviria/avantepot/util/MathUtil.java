/*
 * Rounds to a given number of decimal places by scaling, so arredondarCasa(2.345, 1) gives 23.45
 * rounded to 23, then 2.3.
 */
package br.com.galviria.avantepot.util;

public class MathUtil {

    public static double arredondarCasa(double valor, int casas) {
        double fatorMultiplicador = Math.pow(10.0,casas);
        return (Math.round(valor*fatorMultiplicador))/fatorMultiplicador;
    }
}
