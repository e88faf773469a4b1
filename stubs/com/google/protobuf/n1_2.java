// Stand-in for protobuf-javalite's Parser (com.google.protobuf:protobuf-javalite, under its minified name).
package com.google.protobuf;

/**
 * Declares no parse methods, unlike protobuf's Parser.
 */
public interface n1_2 {
}
