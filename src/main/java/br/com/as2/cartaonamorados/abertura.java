/*
 * Declares an empty public class that holds no state and no behaviour.
 */
package br.com.as2.cartaonamorados;

public class abertura {
}
