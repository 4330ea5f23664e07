/*
 * Lombok @Data holder of an nsu string and a double valor, unlike Cancelamento's float.
 */
package br.com.galviria.avantepot.model;

import lombok.Data;

@Data
public class PedidoCancelamento {
    private String nsu;
    private double valor;
}
