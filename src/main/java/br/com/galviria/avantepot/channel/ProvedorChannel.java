/*
 * Defines the data classes, codec and handler interfaces that carry payment, cancellation, receipt
 * and printing calls from Dart to Android over Flutter basic message channels. Each data class
 * flattens itself to a fixed-order list with toList and is rebuilt from such a list with fromList.
 * PigeonCodec writes a one-byte type tag before that list so the receiving side knows which class
 * to rebuild. The setUp methods of PlataformaApi, PagamentoApi and DispositivosApi register one
 * channel per method, decode the argument list, call the implementation, and reply with a
 * one-element list on success or the three-element list from wrapError on failure. All three
 * interfaces share the single PigeonCodec instance, so both sides of a channel depend on the same
 * tag numbers and field positions.
 */
package br.com.galviria.avantepot.channel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Communication between Dart and Native (Android)
 *
 * Android and Dart (Flutter) communicate through a {@code MessageCodec}, which takes lists, maps and the data classes below and transforms them into bytes, sent through a {@code BinaryMessenger}. The channels follow the Pigeon naming scheme.
 */
@SuppressWarnings("UnusedBuilderPatternInspection")
public class ProvedorChannel {
  /**
   * Payment kinds exchanged with Dart. On the wire each constant travels as its index under tag
   * 135, but decoding maps the number back through values(), which is ordered by declaration. Each
   * index must therefore equal the constant's declaration position (CREDITO 0 through VERO_WALLET
   * 7), or a round trip would return a different constant.
   */
  public enum TipoPagamento {
    CREDITO(0),
    DEBITO(1),
    PIX(2),
    VOUCHER(3),
    STONE_INSTANTANEO(4),
    BANRICOMPRAS(5),
    VEROPAY(6),
    VERO_WALLET(7);

    /**
     * Wire number written by PigeonCodec.writeValue. It is not consulted when reading, which uses
     * the ordinal position instead.
     */
    final int index;

    TipoPagamento(int index) {
      this.index = index;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class DadosStone {
    /** Nome do usuário do e.Stone */
    private @NonNull String merchantName;

    public @NonNull String getMerchantName() {
      return merchantName;
    }

    /**
     * Rejects null with IllegalStateException. Both Builder.build and fromList go through this
     * setter, so a missing merchant name from either path fails here.
     */
    public void setMerchantName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"merchantName\" is null.");
      }
      this.merchantName = setterArg;
    }

    /** CPF/CNPJ sem pontuação do lojista configurado no E.stone */
    private @NonNull String merchantDocumentNumber;

    public @NonNull String getMerchantDocumentNumber() {
      return merchantDocumentNumber;
    }

    public void setMerchantDocumentNumber(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"merchantDocumentNumber\" is null.");
      }
      this.merchantDocumentNumber = setterArg;
    }

    private @NonNull String stoneCode;

    public @NonNull String getStoneCode() {
      return stoneCode;
    }

    public void setStoneCode(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"stoneCode\" is null.");
      }
      this.stoneCode = setterArg;
    }

    private @NonNull String currencyCode;

    public @NonNull String getCurrencyCode() {
      return currencyCode;
    }

    public void setCurrencyCode(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"currencyCode\" is null.");
      }
      this.currencyCode = setterArg;
    }

    /**
     * Package-private, so outside code obtains instances from Builder.build and the codec obtains
     * them from fromList. Both paths fill every non-null field through the checking setters.
     */
    DadosStone() {}

    /**
     * Holds values in nullable fields so they can be set in any order and chained. Nothing is
     * validated until build.
     */
    public static final class Builder {

      private @Nullable String merchantName;

      public @NonNull Builder setMerchantName(@NonNull String setterArg) {
        this.merchantName = setterArg;
        return this;
      }

      private @Nullable String merchantDocumentNumber;

      public @NonNull Builder setMerchantDocumentNumber(@NonNull String setterArg) {
        this.merchantDocumentNumber = setterArg;
        return this;
      }

      private @Nullable String stoneCode;

      public @NonNull Builder setStoneCode(@NonNull String setterArg) {
        this.stoneCode = setterArg;
        return this;
      }

      private @Nullable String currencyCode;

      public @NonNull Builder setCurrencyCode(@NonNull String setterArg) {
        this.currencyCode = setterArg;
        return this;
      }

      /**
       * Copies each held value through the instance setters, so calling build before all four are
       * set throws IllegalStateException. The first missing field is reported, in the order
       * merchantName, merchantDocumentNumber, stoneCode, currencyCode.
       */
      public @NonNull DadosStone build() {
        DadosStone pigeonReturn = new DadosStone();
        pigeonReturn.setMerchantName(merchantName);
        pigeonReturn.setMerchantDocumentNumber(merchantDocumentNumber);
        pigeonReturn.setStoneCode(stoneCode);
        pigeonReturn.setCurrencyCode(currencyCode);
        return pigeonReturn;
      }
    }

    /**
     * This order is the wire layout: index 0 is merchantName and index 3 is currencyCode, matching
     * the positions fromList reads. Reordering either method alone would swap values between
     * fields.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(merchantName);
      toListResult.add(merchantDocumentNumber);
      toListResult.add(stoneCode);
      toListResult.add(currencyCode);
      return toListResult;
    }

    /**
     * Reads positions 0 to 3 and casts each to String. A list shorter than four throws
     * IndexOutOfBoundsException, and a null slot throws IllegalStateException from the setter.
     */
    static @NonNull DadosStone fromList(@NonNull ArrayList<Object> list) {
      DadosStone pigeonResult = new DadosStone();
      Object merchantName = list.get(0);
      pigeonResult.setMerchantName((String) merchantName);
      Object merchantDocumentNumber = list.get(1);
      pigeonResult.setMerchantDocumentNumber((String) merchantDocumentNumber);
      Object stoneCode = list.get(2);
      pigeonResult.setStoneCode((String) stoneCode);
      Object currencyCode = list.get(3);
      pigeonResult.setCurrencyCode((String) currencyCode);
      return pigeonResult;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class RequisicaoPagamento {
    private @NonNull Double valor;

    public @NonNull Double getValor() {
      return valor;
    }

    /**
     * Null is refused here, so a RequisicaoPagamento built or decoded without an amount never
     * reaches a PagamentoApi implementation.
     */
    public void setValor(@NonNull Double setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"valor\" is null.");
      }
      this.valor = setterArg;
    }

    private @NonNull TipoPagamento tipo;

    public @NonNull TipoPagamento getTipo() {
      return tipo;
    }

    public void setTipo(@NonNull TipoPagamento setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"tipo\" is null.");
      }
      this.tipo = setterArg;
    }

    /**
     * Only Builder.build and fromList create instances, and both set valor and tipo through the
     * checking setters.
     */
    RequisicaoPagamento() {}

    public static final class Builder {

      private @Nullable Double valor;

      public @NonNull Builder setValor(@NonNull Double setterArg) {
        this.valor = setterArg;
        return this;
      }

      private @Nullable TipoPagamento tipo;

      public @NonNull Builder setTipo(@NonNull TipoPagamento setterArg) {
        this.tipo = setterArg;
        return this;
      }

      /**
       * Throws IllegalStateException if valor or tipo was never set, checking valor first.
       */
      public @NonNull RequisicaoPagamento build() {
        RequisicaoPagamento pigeonReturn = new RequisicaoPagamento();
        pigeonReturn.setValor(valor);
        pigeonReturn.setTipo(tipo);
        return pigeonReturn;
      }
    }

    /**
     * Position 0 holds valor and position 1 holds the TipoPagamento constant. The codec writes
     * that constant again as its own tagged value inside this list.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(valor);
      toListResult.add(tipo);
      return toListResult;
    }

    /**
     * The cast at position 1 works because PigeonCodec has already turned the nested tag-135 value
     * into a TipoPagamento before this list is handed here.
     */
    static @NonNull RequisicaoPagamento fromList(@NonNull ArrayList<Object> list) {
      RequisicaoPagamento pigeonResult = new RequisicaoPagamento();
      Object valor = list.get(0);
      pigeonResult.setValor((Double) valor);
      Object tipo = list.get(1);
      pigeonResult.setTipo((TipoPagamento) tipo);
      return pigeonResult;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class Pagamento {
    private @NonNull Long horarioUnix;

    public @NonNull Long getHorarioUnix() {
      return horarioUnix;
    }

    public void setHorarioUnix(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"horarioUnix\" is null.");
      }
      this.horarioUnix = setterArg;
    }

    private @NonNull Double valor;

    public @NonNull Double getValor() {
      return valor;
    }

    public void setValor(@NonNull Double setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"valor\" is null.");
      }
      this.valor = setterArg;
    }

    private @NonNull TipoPagamento tipo;

    public @NonNull TipoPagamento getTipo() {
      return tipo;
    }

    public void setTipo(@NonNull TipoPagamento setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"tipo\" is null.");
      }
      this.tipo = setterArg;
    }

    /**
     * nomeCartao, nsu and itk are the only optional fields in this class. Their setters accept
     * null, so build and fromList still succeed when these are absent.
     */
    private @Nullable String nomeCartao;

    public @Nullable String getNomeCartao() {
      return nomeCartao;
    }

    public void setNomeCartao(@Nullable String setterArg) {
      this.nomeCartao = setterArg;
    }

    private @Nullable String nsu;

    public @Nullable String getNsu() {
      return nsu;
    }

    public void setNsu(@Nullable String setterArg) {
      this.nsu = setterArg;
    }

    private @Nullable String itk;

    public @Nullable String getItk() {
      return itk;
    }

    public void setItk(@Nullable String setterArg) {
      this.itk = setterArg;
    }

    private @NonNull String pan;

    public @NonNull String getPan() {
      return pan;
    }

    public void setPan(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"pan\" is null.");
      }
      this.pan = setterArg;
    }

    private @NonNull String bandeira;

    public @NonNull String getBandeira() {
      return bandeira;
    }

    public void setBandeira(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"bandeira\" is null.");
      }
      this.bandeira = setterArg;
    }

    private @NonNull String codigoAutorizacao;

    public @NonNull String getCodigoAutorizacao() {
      return codigoAutorizacao;
    }

    public void setCodigoAutorizacao(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"codigoAutorizacao\" is null.");
      }
      this.codigoAutorizacao = setterArg;
    }

    private @NonNull Long quantidadeParcelas;

    public @NonNull Long getQuantidadeParcelas() {
      return quantidadeParcelas;
    }

    public void setQuantidadeParcelas(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"quantidadeParcelas\" is null.");
      }
      this.quantidadeParcelas = setterArg;
    }

    /**
     * Instances come only from Builder.build or fromList. After either completes, the seven
     * non-null fields hold values.
     */
    Pagamento() {}

    public static final class Builder {

      private @Nullable Long horarioUnix;

      public @NonNull Builder setHorarioUnix(@NonNull Long setterArg) {
        this.horarioUnix = setterArg;
        return this;
      }

      private @Nullable Double valor;

      public @NonNull Builder setValor(@NonNull Double setterArg) {
        this.valor = setterArg;
        return this;
      }

      private @Nullable TipoPagamento tipo;

      public @NonNull Builder setTipo(@NonNull TipoPagamento setterArg) {
        this.tipo = setterArg;
        return this;
      }

      private @Nullable String nomeCartao;

      public @NonNull Builder setNomeCartao(@Nullable String setterArg) {
        this.nomeCartao = setterArg;
        return this;
      }

      private @Nullable String nsu;

      public @NonNull Builder setNsu(@Nullable String setterArg) {
        this.nsu = setterArg;
        return this;
      }

      private @Nullable String itk;

      public @NonNull Builder setItk(@Nullable String setterArg) {
        this.itk = setterArg;
        return this;
      }

      private @Nullable String pan;

      public @NonNull Builder setPan(@NonNull String setterArg) {
        this.pan = setterArg;
        return this;
      }

      private @Nullable String bandeira;

      public @NonNull Builder setBandeira(@NonNull String setterArg) {
        this.bandeira = setterArg;
        return this;
      }

      private @Nullable String codigoAutorizacao;

      public @NonNull Builder setCodigoAutorizacao(@NonNull String setterArg) {
        this.codigoAutorizacao = setterArg;
        return this;
      }

      private @Nullable Long quantidadeParcelas;

      public @NonNull Builder setQuantidadeParcelas(@NonNull Long setterArg) {
        this.quantidadeParcelas = setterArg;
        return this;
      }

      /**
       * nomeCartao, nsu and itk may be left unset. Any of the other seven fields still null throws
       * IllegalStateException at its setter, in the order listed below.
       */
      public @NonNull Pagamento build() {
        Pagamento pigeonReturn = new Pagamento();
        pigeonReturn.setHorarioUnix(horarioUnix);
        pigeonReturn.setValor(valor);
        pigeonReturn.setTipo(tipo);
        pigeonReturn.setNomeCartao(nomeCartao);
        pigeonReturn.setNsu(nsu);
        pigeonReturn.setItk(itk);
        pigeonReturn.setPan(pan);
        pigeonReturn.setBandeira(bandeira);
        pigeonReturn.setCodigoAutorizacao(codigoAutorizacao);
        pigeonReturn.setQuantidadeParcelas(quantidadeParcelas);
        return pigeonReturn;
      }
    }

    /**
     * Always ten slots in fixed order. A null optional field still occupies its slot, so pan stays
     * at index 6 and later fields do not shift.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(10);
      toListResult.add(horarioUnix);
      toListResult.add(valor);
      toListResult.add(tipo);
      toListResult.add(nomeCartao);
      toListResult.add(nsu);
      toListResult.add(itk);
      toListResult.add(pan);
      toListResult.add(bandeira);
      toListResult.add(codigoAutorizacao);
      toListResult.add(quantidadeParcelas);
      return toListResult;
    }

    /**
     * Expects exactly the ten-slot layout written by toList. Positions 0, 1, 2, 6, 7, 8 and 9 must
     * be non-null, or the matching setter throws.
     */
    static @NonNull Pagamento fromList(@NonNull ArrayList<Object> list) {
      Pagamento pigeonResult = new Pagamento();
      Object horarioUnix = list.get(0);
      // The standard codec decodes integers that fit in 32 bits as Integer and larger ones as
      // Long, so both are accepted. For example, a decoded Integer 5 is widened to long and boxed
      // as Long 5. A null slot passes null on to the setter, which throws.
      pigeonResult.setHorarioUnix((horarioUnix == null) ? null : ((horarioUnix instanceof Integer) ? (Integer) horarioUnix : (Long) horarioUnix));
      Object valor = list.get(1);
      pigeonResult.setValor((Double) valor);
      Object tipo = list.get(2);
      // By the time this list is read, the nested tag-135 value has already been decoded to a
      // TipoPagamento, so a direct cast is enough.
      pigeonResult.setTipo((TipoPagamento) tipo);
      Object nomeCartao = list.get(3);
      pigeonResult.setNomeCartao((String) nomeCartao);
      Object nsu = list.get(4);
      pigeonResult.setNsu((String) nsu);
      Object itk = list.get(5);
      pigeonResult.setItk((String) itk);
      Object pan = list.get(6);
      pigeonResult.setPan((String) pan);
      Object bandeira = list.get(7);
      pigeonResult.setBandeira((String) bandeira);
      Object codigoAutorizacao = list.get(8);
      pigeonResult.setCodigoAutorizacao((String) codigoAutorizacao);
      Object quantidadeParcelas = list.get(9);
      // Uses the same Integer-or-Long handling as horarioUnix: a decoded Integer 3 becomes Long 3.
      pigeonResult.setQuantidadeParcelas((quantidadeParcelas == null) ? null : ((quantidadeParcelas instanceof Integer) ? (Integer) quantidadeParcelas : (Long) quantidadeParcelas));
      return pigeonResult;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class RequisicaoCancelamento {
    /**
     * Unlike in Pagamento, nsu is required here, so the setter rejects null.
     */
    private @NonNull String nsu;

    public @NonNull String getNsu() {
      return nsu;
    }

    public void setNsu(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"nsu\" is null.");
      }
      this.nsu = setterArg;
    }

    private @NonNull Double valor;

    public @NonNull Double getValor() {
      return valor;
    }

    public void setValor(@NonNull Double setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"valor\" is null.");
      }
      this.valor = setterArg;
    }

    RequisicaoCancelamento() {}

    public static final class Builder {

      private @Nullable String nsu;

      public @NonNull Builder setNsu(@NonNull String setterArg) {
        this.nsu = setterArg;
        return this;
      }

      private @Nullable Double valor;

      public @NonNull Builder setValor(@NonNull Double setterArg) {
        this.valor = setterArg;
        return this;
      }

      /**
       * Throws IllegalStateException if nsu or valor was never set, checking nsu first.
       */
      public @NonNull RequisicaoCancelamento build() {
        RequisicaoCancelamento pigeonReturn = new RequisicaoCancelamento();
        pigeonReturn.setNsu(nsu);
        pigeonReturn.setValor(valor);
        return pigeonReturn;
      }
    }

    /**
     * Position 0 holds nsu and position 1 holds valor, the same order fromList reads back.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(nsu);
      toListResult.add(valor);
      return toListResult;
    }

    /**
     * A list shorter than two throws IndexOutOfBoundsException, and a null in either slot is
     * rejected by the setters.
     */
    static @NonNull RequisicaoCancelamento fromList(@NonNull ArrayList<Object> list) {
      RequisicaoCancelamento pigeonResult = new RequisicaoCancelamento();
      Object nsu = list.get(0);
      pigeonResult.setNsu((String) nsu);
      Object valor = list.get(1);
      pigeonResult.setValor((Double) valor);
      return pigeonResult;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class Cancelamento {
    /**
     * Boxed Boolean so an absent value can be detected. The setter refuses null, so a decoded
     * Cancelamento always carries an explicit true or false.
     */
    private @NonNull Boolean sucesso;

    public @NonNull Boolean getSucesso() {
      return sucesso;
    }

    public void setSucesso(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sucesso\" is null.");
      }
      this.sucesso = setterArg;
    }

    private @NonNull String nsu;

    public @NonNull String getNsu() {
      return nsu;
    }

    public void setNsu(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"nsu\" is null.");
      }
      this.nsu = setterArg;
    }

    Cancelamento() {}

    public static final class Builder {

      private @Nullable Boolean sucesso;

      public @NonNull Builder setSucesso(@NonNull Boolean setterArg) {
        this.sucesso = setterArg;
        return this;
      }

      private @Nullable String nsu;

      public @NonNull Builder setNsu(@NonNull String setterArg) {
        this.nsu = setterArg;
        return this;
      }

      /**
       * Throws IllegalStateException if sucesso or nsu was never set, checking sucesso first.
       */
      public @NonNull Cancelamento build() {
        Cancelamento pigeonReturn = new Cancelamento();
        pigeonReturn.setSucesso(sucesso);
        pigeonReturn.setNsu(nsu);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(sucesso);
      toListResult.add(nsu);
      return toListResult;
    }

    /**
     * Expects sucesso at position 0 and nsu at position 1, as written by toList.
     */
    static @NonNull Cancelamento fromList(@NonNull ArrayList<Object> list) {
      Cancelamento pigeonResult = new Cancelamento();
      Object sucesso = list.get(0);
      pigeonResult.setSucesso((Boolean) sucesso);
      Object nsu = list.get(1);
      pigeonResult.setNsu((String) nsu);
      return pigeonResult;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class Impressao {
    /**
     * Content handed to DispositivosApi.imprimir. This class stores the string as given and
     * neither decodes nor validates it.
     */
    private @NonNull String base64;

    public @NonNull String getBase64() {
      return base64;
    }

    public void setBase64(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"base64\" is null.");
      }
      this.base64 = setterArg;
    }

    Impressao() {}

    public static final class Builder {

      private @Nullable String base64;

      public @NonNull Builder setBase64(@NonNull String setterArg) {
        this.base64 = setterArg;
        return this;
      }

      /**
       * Throws IllegalStateException if setBase64 was never called on the builder.
       */
      public @NonNull Impressao build() {
        Impressao pigeonReturn = new Impressao();
        pigeonReturn.setBase64(base64);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(1);
      toListResult.add(base64);
      return toListResult;
    }

    /**
     * Reads the single slot written by toList. A null there throws IllegalStateException from the
     * setter.
     */
    static @NonNull Impressao fromList(@NonNull ArrayList<Object> list) {
      Impressao pigeonResult = new Impressao();
      Object base64 = list.get(0);
      pigeonResult.setBase64((String) base64);
      return pigeonResult;
    }
  }
  /**
   * Extends the standard codec with tags 129 to 135: one per data class, in the order the classes
   * are declared, and 135 for TipoPagamento. Values of any other type use the standard encoding
   * unchanged.
   */
  private static class PigeonCodec extends StandardMessageCodec {
    /**
     * Returned by every getCodec, so all channels in this class share one tag table.
     */
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    /**
     * Called by the standard codec after it reads a tag byte it does not handle itself. For tags
     * 129 to 134, the next value in the buffer is the nested list, which readValue decodes with
     * the standard rules before fromList rebuilds the object.
     */
    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        case (byte) 129: 
          return DadosStone.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 130: 
          return RequisicaoPagamento.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 131: 
          return Pagamento.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 132: 
          return RequisicaoCancelamento.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 133: 
          return Cancelamento.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 134: 
          return Impressao.fromList((ArrayList<Object>) readValue(buffer));
        // The enum arrives as a plain integer. For example, PIX is sent as 2 and values()[2]
        // returns PIX. A null payload yields null, and an integer outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        case (byte) 135: {
          Object value = readValue(buffer);
          return value == null ? null : TipoPagamento.values()[((Integer) value).intValue()];
        }
        // Tags this codec does not define are decoded by the standard codec.
        default:      
          return super.readValueOfType(type, buffer);
        
      }
    }
    /**
     * For each custom type, writes the tag byte first, then recurses with the list from toList.
     * The list itself is not a custom type, so it takes the standard list encoding, and each
     * element passes back through this method. That is how a TipoPagamento inside a
     * RequisicaoPagamento gets its own tag 135.
     */
    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value)   {
      if (value instanceof DadosStone) {
        stream.write(129);
        writeValue(stream, ((DadosStone) value).toList());
      } else 
      if (value instanceof RequisicaoPagamento) {
        stream.write(130);
        writeValue(stream, ((RequisicaoPagamento) value).toList());
      } else 
      if (value instanceof Pagamento) {
        stream.write(131);
        writeValue(stream, ((Pagamento) value).toList());
      } else 
      if (value instanceof RequisicaoCancelamento) {
        stream.write(132);
        writeValue(stream, ((RequisicaoCancelamento) value).toList());
      } else 
      if (value instanceof Cancelamento) {
        stream.write(133);
        writeValue(stream, ((Cancelamento) value).toList());
      } else 
      if (value instanceof Impressao) {
        stream.write(134);
        writeValue(stream, ((Impressao) value).toList());
      } else 
      if (value instanceof TipoPagamento) {
        // Tag 135 is followed by the index field, not the ordinal. The read side relies on the two
        // being equal.
        stream.write(135);
        
        Integer pigeonBoxed__ = value == null ? null : ((TipoPagamento) value).index;
        try { writeValue(stream, pigeonBoxed__); } catch (Throwable ___ex) { throw ___ex; }          
      } else 
{
        // Strings, numbers, booleans, lists, maps and null are written by the standard codec.
        super.writeValue(stream, value);
      }
    }
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface PlataformaApi {

    /** Dados da conexão com o aplicativo Stone instalado */
    @NonNull
    DadosStone dadosStone();

    /** The codec used by PlataformaApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return PigeonCodec.INSTANCE;
    }
    /**
     * Sets up an instance of `PlataformaApi` to handle messages through the `binaryMessenger`.
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable PlataformaApi api) {
      // Registers on the base channel names with no suffix appended.
      setUp(binaryMessenger, "", api);
    }

    /**
     * A null api installs a null handler, which removes any handler previously registered on that
     * channel name. A non-empty suffix is appended after a dot, so suffix "2" gives a name ending
     * in "dadosStone.2".
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @NonNull String messageChannelSuffix, @Nullable PlataformaApi api) {
      messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
      {
        // The channel name must match the name used on the Dart side, including the same suffix,
        // for messages to arrive at this handler.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.PlataformaApi.dadosStone" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The incoming message carries no arguments and is never read. The reply is either
                // a one-element list holding the result or, if dadosStone throws, the
                // three-element list from wrapError.
                ArrayList<Object> wrapped = new ArrayList<>();
                try {
                  DadosStone output = api.dadosStone();
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  // Any Throwable, including errors, is turned into an error reply here instead of
                  // escaping the handler.
                  wrapped = wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface PagamentoApi {

    /** Se a máquina tem as capacidades de pagar com o Stone CODE instalado */
    @NonNull
    Boolean suportaPagamento();

    /** Efetua um novo pagamento usando o Stone CODE */
    void novoPagamento(@NonNull RequisicaoPagamento requisicao, @NonNull Result<Pagamento> result);

    /** Efetua um novo cancelamento usando o Stone CODE */
    void novoCancelamento(@NonNull RequisicaoCancelamento requisicao, @NonNull Result<Cancelamento> result);

    /** Print um comprovante de pagamento do Stone CODE */
    void reemitrComprovante(@NonNull Pagamento pagamento, @NonNull VoidResult result);

    /** The codec used by PagamentoApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Uses the same PigeonCodec instance as the other interfaces, so a Pagamento returned by
      // novoPagamento can later come back unchanged as the argument to reemitrComprovante.
      return PigeonCodec.INSTANCE;
    }
    /**
     * Sets up an instance of `PagamentoApi` to handle messages through the `binaryMessenger`.
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable PagamentoApi api) {
      setUp(binaryMessenger, "", api);
    }

    /**
     * Registers four channels, one per method, all with the same suffix. Passing a null api clears
     * all four handlers.
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @NonNull String messageChannelSuffix, @Nullable PagamentoApi api) {
      messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.PagamentoApi.suportaPagamento" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // A synchronous call: the result is available as soon as suportaPagamento returns,
                // so the reply is sent before the handler exits.
                ArrayList<Object> wrapped = new ArrayList<>();
                try {
                  Boolean output = api.suportaPagamento();
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  wrapped = wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.PagamentoApi.novoPagamento" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Dart sends the arguments as a list. Its first element has already been decoded
                // to a RequisicaoPagamento by the codec's tag-130 branch.
                ArrayList<Object> args = (ArrayList<Object>) message;
                RequisicaoPagamento requisicaoArg = (RequisicaoPagamento) args.get(0);
                // The reply is sent only when the implementation calls success or error.
                // novoPagamento can therefore return right away and finish later; until one of
                // them is called, no reply is sent.
                Result<Pagamento> resultCallback =
                    new Result<Pagamento>() {
                      public void success(Pagamento result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                      // Each incoming message creates a new callback object, so this list starts
                      // empty for every call.
                      private ArrayList<Object> wrapped = new ArrayList<>();
                    };

                // Exceptions thrown directly by novoPagamento are not caught by this lambda,
                // unlike in the synchronous handlers above. Only failures passed to result.error
                // are turned into the error list from wrapError.
                api.novoPagamento(requisicaoArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.PagamentoApi.novoCancelamento" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> args = (ArrayList<Object>) message;
                // The tag-132 branch of the codec has already built this RequisicaoCancelamento,
                // including its non-null checks.
                RequisicaoCancelamento requisicaoArg = (RequisicaoCancelamento) args.get(0);
                Result<Cancelamento> resultCallback =
                    new Result<Cancelamento>() {
                      public void success(Cancelamento result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                      private ArrayList<Object> wrapped = new ArrayList<>();
                    };

                // Like novoPagamento, the reply depends on the implementation calling success or
                // error on resultCallback.
                api.novoCancelamento(requisicaoArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.PagamentoApi.reemitrComprovante" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> args = (ArrayList<Object>) message;
                // The whole Pagamento, decoded through tag 131, is passed back in, including its
                // optional fields when Dart sets them.
                Pagamento pagamentoArg = (Pagamento) args.get(0);
                VoidResult resultCallback =
                    new VoidResult() {
                      // A void result still replies with a one-element list, here holding null.
                      // This keeps success distinguishable from the three-element error list.
                      public void success() {
                        wrapped.add(0, null);
                        reply.reply(wrapped);
                      }

                      public void error(Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                      private ArrayList<Object> wrapped = new ArrayList<>();
                    };

                // Exceptions thrown directly by reemitrComprovante are not caught here. Only calls
                // to result.error produce an error reply.
                api.reemitrComprovante(pagamentoArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface DispositivosApi {

    /** Se a máquina tem as capacidades de imprimir no POS */
    @NonNull
    Boolean suportaImpressao();

    /** Imprime o conteúdo em base64 no POS */
    void imprimir(@NonNull Impressao impressao, @NonNull Result<Boolean> result);

    /** The codec used by DispositivosApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return PigeonCodec.INSTANCE;
    }
    /**
     * Sets up an instance of `DispositivosApi` to handle messages through the `binaryMessenger`.
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable DispositivosApi api) {
      setUp(binaryMessenger, "", api);
    }

    /**
     * Registers two channels sharing the same suffix rule as the other setUp methods. Passing a
     * null api clears both handlers.
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @NonNull String messageChannelSuffix, @Nullable DispositivosApi api) {
      messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.DispositivosApi.suportaImpressao" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // suportaImpressao runs on the handler call itself, so a slow implementation
                // delays the reply.
                ArrayList<Object> wrapped = new ArrayList<>();
                try {
                  Boolean output = api.suportaImpressao();
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  wrapped = wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.avantepos.DispositivosApi.imprimir" + messageChannelSuffix, getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> args = (ArrayList<Object>) message;
                // Decoded through tag 134. The base64 string inside is passed on as received.
                Impressao impressaoArg = (Impressao) args.get(0);
                Result<Boolean> resultCallback =
                    new Result<Boolean>() {
                      // The Boolean given to success is placed as the only element of the reply
                      // list.
                      public void success(Boolean result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                      private ArrayList<Object> wrapped = new ArrayList<>();
                    };

                // As with the other asynchronous methods, a reply goes out only when the
                // implementation calls success or error.
                api.imprimir(impressaoArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }
  /**
   * Callback classe usado pelo pigeon para Flutter -> Kotlin/Swift,
   * utilizado tanto com o {@link PlataformaApi}, {@link PagamentoApi}
   * ou o {@link DispositivosApi}
   */
  public interface Result<T> {
    /**
     * Implementations call exactly one of these methods per request, and each one sends the reply
     * for the incoming message.
     */
    @SuppressWarnings("UnknownNullness")
    void success(T result);
    void error(@NonNull Throwable error);
  }
  /**
   * Callback classe usado pelo pigeon para Flutter -> Kotlin/Swift,
   * utilizado tanto com o {@link PlataformaApi}, {@link PagamentoApi}
   * ou o {@link DispositivosApi}.
   * Versão sem retorno.
   **/
  public interface VoidResult {
    /**
     * Used where the Dart side expects no value. success still produces a reply, holding a single
     * null.
     */
    void success();
    void error(@NonNull Throwable error);
  }
  /**
   * Callback classe usado pelo pigeon para Flutter -> Kotlin/Swift,
   * utilizado tanto com o {@link PlataformaApi}, {@link PagamentoApi}
   * ou {@link DispositivosApi}.
   * Versão nullabla.
   */
  public interface NullableResult<T> {
    /**
     * Same shape as Result, but the marked parameter allows null as a successful value.
     */
    void success(@SuppressWarnings("UnknownNullness") T result);
    void error(@NonNull Throwable error);
  }
  /** Converte uma exceção na lista [código, mensagem, detalhes] enviada ao Dart. */
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    // Always three entries, so the receiving side can read code, message and details by position.
    ArrayList<Object> errorList = new ArrayList<>(3);
    // A FlutterError keeps its own code, message and details, which lets an implementation choose
    // exactly what the Dart side receives.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // Any other throwable fills the first slot with its toString, the second with its simple
      // class name, and the third with the cause plus the full stack trace text.
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }
  /**
   * Representa um {@link RuntimeException} lançado entre o
   * Android -> Dart, onde o result é do tipo {@link Result}
   */
  public static class FlutterError extends RuntimeException {
    
    /** O código de erro, para uso programático. */
    public final String code;

    /** O payload extra do erro, para uso programático. */
    public final Object details;

    /**
     * message is passed to RuntimeException, so getMessage returns it when wrapError builds the
     * reply. code and details are stored as given.
     */
    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }
  
  /**
   * Annotation kept in class files (CLASS retention) and allowed only on methods.
   */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.CLASS)
  @interface CanIgnoreReturnValue {}
}
