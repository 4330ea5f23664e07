/*
 * Lombok @Data holder pairing an nsu string with a float valor.
 */
package br.com.galviria.avantepot.model;

import lombok.Data;

@Data
public class Cancelamento {
    private String nsu;
    private float valor;
}
