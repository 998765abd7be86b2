// Stand-in for the maker's com.hc360.b2b.B2BConstants (constants interface; the project uses none of its constants).
package com.hc360.b2b;

public interface B2BConstants {
}
