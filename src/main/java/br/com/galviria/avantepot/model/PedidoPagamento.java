/*
 * Lombok @Data holder of an int codigoVenda, a tipoPagamento string and a double valor.
 */
package br.com.galviria.avantepot.model;

import lombok.Data;

@Data
public class PedidoPagamento {
    private int codigoVenda;
    private String tipoPagamento;
    private double valor;
}
