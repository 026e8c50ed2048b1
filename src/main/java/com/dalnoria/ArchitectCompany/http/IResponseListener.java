/*
 * A package-private generic interface with one type parameter, T, and no methods.
 */
package com.dalnoria.ArchitectCompany.http;

interface IResponseListener<T> {
}
