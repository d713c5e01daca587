/*
 * Shared controller helpers: startPage arms PageHelper from request parameters, getDataTable and
 * getTable wrap a list in TableDataInfo, and toAjax and toAjaxee turn counts into AjaxResult.
 * startPage must run right before the query on the same thread.
 */
package com.ixmerex.common.core.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.page.TableDataInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * web层通用数据处理
 */
public class BaseController
{
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 设置请求分页数据（请求参数 pageNum、pageSize）
     */
    protected void startPage()
    {
        // Works only on a request-bound thread; elsewhere currentRequestAttributes throws
        // IllegalStateException.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        // isNumeric is false for null, empty and "-1", so odd or missing parameters skip paging
        // and every row returns; digits beyond int range make parseInt throw.
        if (StringUtils.isNumeric(pageNum) && StringUtils.isNumeric(pageSize))
        {
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        TableDataInfo rspData = getTable(list);
        // For a paged list this replaces the size-based total, e.g. page 2 of size 10 over 35 rows
        // gives 10 rows, total 35.
        rspData.setTotal(new PageInfo<>(list).getTotal());
        return rspData;
    }

    /**
     * 响应请求不分页数据
     */
    protected TableDataInfo getTable(List<?> list)
    {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        rspData.setTotal(list.size());
        return rspData;
    }

    /**
     * 响应返回结果
     *
     * @param rows 影响行数
     * @return 操作结果
     */
    protected AjaxResult toAjax(int rows)
    {
        // Zero or a negative count gives the generic failure.
        return rows > 0 ? AjaxResult.success("操作成功") : AjaxResult.error();
    }

    /**
     * 响应打印结果
     *
     * @param rows 1 打印成功, 2 未配置打印机, 其他 打印失败
     * @return 操作结果
     */
    protected AjaxResult toAjaxee(int rows)
    {
        if (rows == 1)
        {
            return AjaxResult.success("打印成功");
        }
        return rows == 2 ? AjaxResult.error("请正确配置打印机") : AjaxResult.error("打印失败");
    }
}
