/*
 * Lombok @Data holder with the fields of a payment record, from horario and valor to
 * quantidadeParcelas.
 */
package br.com.galviria.avantepot.model;

import java.util.Date;

import lombok.Data;

@Data
public class Pagamento {
    private Date horario;
    private double valor;
    private String tipo;
    private String nomeCartao;
    private String nsu;
    private String itk;
    private String pan;
    private String bandeira;
    private String codigoAutorizacao;
    /**
     * As a primitive int, an unset count defaults to zero.
     */
    private int quantidadeParcelas;
}
