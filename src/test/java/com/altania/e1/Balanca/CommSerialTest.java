/*
 * Tests CommSerial's return codes over a loopback serial API, where the bytes written are what the
 * next read returns. Each parameter of abrir is checked on its own, and every call on a closed
 * port gives -4. fecha closes the port after each test so the device is free for the next.
 */
package com.altania.e1.Balanca;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CommSerialTest {

    private final CommSerial serial = new CommSerial();

    @After
    public void fecha() {
        serial.fechar();
    }

    @Test
    public void abrirChecksEachParameterAndRefusesASecondOpen() {
        // Each call changes one value of the valid set 9600, 8, 'N', 1, so -815 to -818 reject
        // baud rate, data bits, parity and stop bits in that order.
        assertEquals(-815, serial.abrir(1000, 8, 'N', 1));
        assertEquals(-816, serial.abrir(9600, 9, 'N', 1));
        assertEquals(-817, serial.abrir(9600, 8, 'X', 1));
        assertEquals(-818, serial.abrir(9600, 8, 'N', 3));

        assertEquals(0, serial.abrir(9600, 8, 'N', 1));
        assertEquals(-6, serial.abrir(9600, 8, 'N', 1));
        // The port is busy, so another instance cannot open it.
        assertEquals(-14, new CommSerial().abrir(9600, 8, 'N', 1));
    }

    @Test
    public void everyCallAnswersMinusFourWhileClosed() {
        byte[] dados = new byte[4];
        assertEquals(-4, serial.escrever(dados, 4));
        assertEquals(-4, serial.ler(dados, 4, false));
        assertEquals(-4, serial.directIO(dados, 4, dados, 4, false));
        assertEquals(-4, serial.fechar());
    }

    @Test
    public void writtenBytesAreReadBackCutToTheLengthAndTheBuffer() {
        // Lowercase 'e' is accepted as a parity, and 115200 baud and 2 stop bits are valid.
        assertEquals(0, serial.abrir(115200, 8, 'e', 2));
        // Only the requested 3 of the 5 bytes are written, and the count is returned.
        assertEquals(3, serial.escrever("PESO9".getBytes(StandardCharsets.US_ASCII), 3));
        byte[] lido = new byte[8];
        assertEquals(3, serial.ler(lido, 8, false));
        assertEquals("PES", new String(lido, 0, 3, StandardCharsets.US_ASCII));

        serial.escrever("123456".getBytes(StandardCharsets.US_ASCII), 6);
        byte[] curto = new byte[2];
        // The length asks for 4 but the buffer holds 2, so the read is cut to 2 bytes.
        assertEquals(2, serial.ler(curto, 4, false));
        assertEquals("12", new String(curto, StandardCharsets.US_ASCII));
        // With true as the third argument, this read answers -9999.
        assertEquals(-9999, serial.ler(curto, 2, true));

        // directIO gives the read count when a reply is asked for, else the write result.
        byte[] resposta = new byte[8];
        assertEquals(2, serial.directIO("AB".getBytes(StandardCharsets.US_ASCII), 2, resposta, 8, false));
        // A reply length of 0 asks for no read, so directIO returns the write result, which is 4.
        assertEquals(4, serial.directIO("ABCD".getBytes(StandardCharsets.US_ASCII), 4, resposta, 0, false));

        assertEquals(0, serial.fechar());
        assertEquals(-4, serial.fechar());
    }
}
