/*
 * Lombok @Data holder carrying a single base64 string field.
 */
package br.com.galviria.avantepot.model;

import lombok.Data;

@Data
public class PedidoImpressao {
    private String base64;
}
