/*
 * Stand-in for OkHttp's response body under its obfuscated name; the app uses only its type.
 */
package a;

public class at {
}
