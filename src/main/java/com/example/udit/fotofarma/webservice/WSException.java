package com.example.udit.fotofarma.webservice;

import java.io.IOException;

/**
 * The error every web call reports. It is an IOException because RestClient's interceptor throws
 * it from intercept, and OkHttp hands only IOExceptions on to the callback. The code is 0 when
 * there is no network, the HTTP status for a refused reply, and -1 for any other failure.
 */
public class WSException extends IOException {

    private int code;
    private String serverMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public void setServerMessage(String serverMessage) {
        this.serverMessage = serverMessage;
    }
}
