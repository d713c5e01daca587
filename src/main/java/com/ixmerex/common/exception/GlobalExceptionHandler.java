/*
 * Turns any CustomException from a controller into an AjaxResult with code 500 and its message;
 * the HTTP status stays 200 because no @ResponseStatus is set.
 */
package com.ixmerex.common.exception;

import com.ixmerex.common.core.domain.AjaxResult;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理器
 */
@RestControllerAdvice
public class GlobalExceptionHandler
{
    /**
     * 业务异常
     */
    @ExceptionHandler(CustomException.class)
    public AjaxResult businessException(CustomException e)
    {
        return AjaxResult.error(e.getMessage());
    }
}
