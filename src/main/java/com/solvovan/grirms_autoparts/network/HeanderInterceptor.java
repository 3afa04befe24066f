package com.solvovan.grirms_autoparts.network;

/**
 * The interceptor of RequestClientBodyRaw; the same as CommonInterceptor.
 */
public class HeanderInterceptor extends CommonInterceptor {
}
