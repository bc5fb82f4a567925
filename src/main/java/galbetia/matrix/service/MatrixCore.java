/*
 * Holds the process-wide configuration and credential provider; init must run before any
 * MatrixService or MatrixRequest is built, since both read these fields.
 */
package galbetia.matrix.service;

import galbetia.matrix.MatrixProvider;

/**
 * base global object for matrix service layer.
 */
public class MatrixCore {
    public static Configuration sConfiguration;
    public static MatrixProvider<String, String> sInfoProvider;

    public static void init(Configuration configuration, MatrixProvider<String, String> matrixProvider) {
        sConfiguration = configuration;
        sInfoProvider = matrixProvider;
    }
}
