// Stand-in for the GeeTest OneLogin SDK (vendor carrier sign-in service, not served): privacy-box shake style.
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle { NONE, SHAKE_HORIZONTAL, SHAKE_VERTICAL }
