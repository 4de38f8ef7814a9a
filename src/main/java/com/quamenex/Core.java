package com.quamenex;

public class Core {
	public static void main(String[] parm) {
	}
}
