/*
 * An empty class; it declares no fields or methods.
 */
package zt;

public class ResultExtension {
}
