/*
 * Runtime exception whose message GlobalExceptionHandler returns as a code-500 AjaxResult.
 */
package com.ixmerex.common.exception;

/**
 * 业务异常
 */
public class CustomException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public CustomException(String message)
    {
        super(message);
    }
}
