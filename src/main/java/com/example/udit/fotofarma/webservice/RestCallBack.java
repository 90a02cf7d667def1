/*
 * Callback contract for asynchronous web-service results.
 */
package com.example.udit.fotofarma.webservice;

public interface RestCallBack<T> {

    void onResponse(T data);

    void onFailure(WSException e);

}
