/*
 * Callback contract with separate handlers for a success value and an error value.
 */
package br.com.galviria.avantepot.function;

public interface ConsumidorExtendido<S, E> {
    void sucesso(S sucesso);
    void erro(E erro);
}
