package com.wd.shijingcarshared.net;

/**
 * <Pre>
 * Token异常
 */
public class TokenException extends RuntimeException {
}
