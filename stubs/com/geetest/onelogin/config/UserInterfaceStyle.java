// Stand-in for the GeeTest OneLogin SDK (vendor carrier sign-in service, not served): status bar style.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle { UNSPECIFIED, LIGHT, DARK }
