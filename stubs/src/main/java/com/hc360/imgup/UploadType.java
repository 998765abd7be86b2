// Stand-in for the maker's com.hc360.imgup.UploadType (kinds of image uploads).
package com.hc360.imgup;

public class UploadType {

	/** pictures of a business chance */
	public static final int BUSIN_UPLOAD = 0;
}
