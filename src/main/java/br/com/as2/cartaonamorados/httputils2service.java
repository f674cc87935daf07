/*
 * Declares an empty public class without any fields or methods.
 */
package br.com.as2.cartaonamorados;

public class httputils2service {
}
