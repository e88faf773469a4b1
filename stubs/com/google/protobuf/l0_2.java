// Stand-in for protobuf-javalite's Internal.IntList (com.google.protobuf:protobuf-javalite, under its
// minified name): a list of ints of a repeated int field.
package com.google.protobuf;

import java.util.List;

public interface l0_2 extends List<Integer> {
}
