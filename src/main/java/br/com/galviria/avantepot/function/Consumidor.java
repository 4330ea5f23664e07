/*
 * Single-method callback contract that accepts one value of type T.
 */
package br.com.galviria.avantepot.function;

public interface Consumidor<T> {
    void executar(T objeto);
}
