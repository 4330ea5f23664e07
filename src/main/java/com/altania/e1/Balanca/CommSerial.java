/*
 * Wraps the serial port /dev/ttyUSB1 through CommSerialAPI and reports errors as negative integer
 * codes. The file descriptor is the only connection state: -1 means closed, abrir sets it after
 * validating the line settings, and escrever, ler, directIO and fechar return -4 while it is
 * closed. The static authAPI flag is raised before each native call and cleared after it, and
 * isAuthAPI exposes it to other code.
 */
package com.altania.e1.Balanca;

import com.xc.comportdemo.CommSerialAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommSerial {
    private final int SEM_CONEXAO = -1;
    private final String DEVICE = "/dev/ttyUSB1";
    /**
     * Static, so it is shared by every instance; true only while a CommSerialAPI call is running.
     */
    private static boolean authAPI = false;
    private int fileDescriptor;
    private int continuousReadTime;

    CommSerial(){
        this.setFileDescriptor(this.SEM_CONEXAO);
    }

    int abrir(int baudRate, int dataBits, char parity, int stopBits){
        int retorno, fd;

        // A second open is rejected with -6 until fechar succeeds.
        if (this.getFileDescriptor()!= this.SEM_CONEXAO)
            return -6;

        List<Integer> baudRateValidos      = new ArrayList(Arrays.asList(1200,2400,4800,9600,19200,38400,57600,115200));
        List<Integer> dataBitsValidos      = new ArrayList(Arrays.asList(5,6,7,8));
        List<Character> parityValidos      = new ArrayList(Arrays.asList('n','N','e','E','o','O'));
        List<Integer> stopBitsValidos      = new ArrayList(Arrays.asList(1,2));

        // Settings are checked in order and the first bad one sets the code, so abrir(9600, 8,
        // 'x', 1) returns -817; parity letters pass in either case.
        if(!baudRateValidos.contains(baudRate))
            return -815;

        if(!dataBitsValidos.contains(dataBits))
            return -816;

        if (!parityValidos.contains(parity))
            return -817;

        if(!stopBitsValidos.contains(stopBits))
            return -818;

        this.setAuthAPI(true);
        fd = CommSerialAPI.comPortOpen(DEVICE,baudRate,dataBits,parity,stopBits);
        this.setAuthAPI(false);
        // A negative descriptor from the port open yields -14 and leaves the object closed.
        if (fd >= 0){
            this.setFileDescriptor(fd);
            retorno = 0;
        }else
            retorno = -14;

        return retorno;
    }

    int escrever(final byte[] dados, int dadoslen){
        boolean retorno;

        if (this.getFileDescriptor() == this.SEM_CONEXAO)
            return -4;

        this.setAuthAPI(true);
        // Only the first dadoslen bytes are sent, as a String built with the default charset, and
        // Arrays.copyOf pads with zero bytes if dadoslen exceeds dados.length.
        retorno = CommSerialAPI.comPortWrite(new String(Arrays.copyOf(dados,dadoslen)),this.getFileDescriptor());
        this.setAuthAPI(false);

        if (retorno)
            return dadoslen;
        else
            return -44;
    }

    int ler(byte[] dados, int dadoslen, boolean isContinuo){
        String strRead;

        if (this.getFileDescriptor() == this.SEM_CONEXAO)
            return -4;

        // Continuous reading is refused with -9999 before the port is touched.
        if (isContinuo)
            return -9999;

        this.setAuthAPI(true);
        strRead = CommSerialAPI.comPortRead(this.getFileDescriptor());
        this.setAuthAPI(false);

        byte[] auxDados;
        int iLen = 0, dataLen = 0;
        // A null or empty reply returns 0 and leaves dados untouched.
        if (strRead != null && strRead.length() != 0){
            auxDados = strRead.getBytes();
            dataLen = auxDados.length;
            if (dataLen > dadoslen){
                auxDados = Arrays.copyOf(auxDados,dadoslen);
                dataLen = dadoslen;
            }
            // The whole buffer is zeroed so no earlier data remains, and the copy stops at the
            // smallest of reply length, dadoslen and dados.length: a 10-byte reply with dadoslen 4
            // and an 8-byte buffer fills bytes 0-3, zeroes 4-7 and returns 4.
            Arrays.fill(dados,(byte)0);
            for (iLen = 0; iLen < dataLen; iLen++){
                if (iLen >= dados.length)
                    break;
                dados[iLen] = auxDados[iLen];
            }
        }
        return iLen;
    }

    int directIO(byte[] dataI, int dataIlen, byte[] dataO, int dataOlen, boolean isContinuo){
        int ret,retWrite,retRead;

        if (this.getFileDescriptor() == this.SEM_CONEXAO)
            return -4;

        retWrite = this.escrever(dataI, dataIlen);

        // The read is attempted even when the write failed.
        if (dataOlen > 0)
           retRead = this.ler(dataO,dataOlen, isContinuo);
        else
            retRead = 0;

        // A reply is read only when dataOlen > 0. In that case the read count is returned, unless
        // the write failed; then its error code is.
        if (dataOlen > 0 && retWrite >= 0)
            ret = retRead;
        else
            ret = retWrite;

        return ret;
    }

    int fechar(){
        int retorno;

        if (this.getFileDescriptor() == this.SEM_CONEXAO)
            return -4;

        this.setAuthAPI(true);
        retorno = CommSerialAPI.comPortClose(this.getFileDescriptor());
        this.setAuthAPI(false);

        // Only a zero result marks the port closed; any other result returns -9999 and keeps the
        // descriptor, so fechar can be tried again.
        if (retorno == 0)
            this.setFileDescriptor(this.SEM_CONEXAO);
        else
            return -9999;

        return 0;
    }

    int getContinuousReadTime(){
        return continuousReadTime;
    }

    void setContinuousReadTime(int continuousReadTime){
        this.continuousReadTime = continuousReadTime;
    }

    private int getFileDescriptor() {
        return fileDescriptor;
    }
    private void setFileDescriptor(int fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
    public static boolean isAuthAPI() {
        return authAPI;
    }
    private static void setAuthAPI(boolean authAPI) {
        CommSerial.authAPI = authAPI;
    }

}
