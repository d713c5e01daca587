/*
 * Writes a list of entities to an .xlsx file under the download path and returns its name. Columns
 * come from @Excel fields of the class and its superclasses; a header row sets names and widths,
 * and each entity becomes a row of text cells, with dates formatted and codes translated. Failures
 * are logged and rethrown as CustomException.
 */
package com.ixmerex.common.utils.poi;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.config.IxmeRexConfig;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.exception.CustomException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Excel相关处理：按实体类字段上的 @Excel 注解导出
 */
public class ExcelUtil<T>
{
    private static final Logger log = LoggerFactory.getLogger(ExcelUtil.class);

    /** 实体对象 */
    private final Class<T> clazz;

    public ExcelUtil(Class<T> clazz)
    {
        this.clazz = clazz;
    }

    /**
     * 将数据列表写入下载目录中的 .xlsx 文件
     *
     * @param list 导出数据集合
     * @param sheetName 工作表的名称
     * @return 结果（消息为文件名）
     */
    public AjaxResult exportExcel(List<T> list, String sheetName)
    {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come before inherited ones; within a class getDeclaredFields order is
        // not guaranteed.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
        {
            for (Field field : c.getDeclaredFields())
            {
                if (field.isAnnotationPresent(Excel.class))
                {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        // A random UUID prefix keeps exports with the same sheet name from overwriting each other.
        String filename = UUID.randomUUID().toString() + "_" + sheetName + ".xlsx";
        File file = new File(IxmeRexConfig.getDownloadPath() + filename);
        // The mkdirs result is ignored; a failure surfaces as the FileOutputStream error below.
        file.getParentFile().mkdirs();
        // Keeps only the last 500 rows in memory and spills the rest to temporary files; both
        // resources close even on failure.
        try (Workbook wb = new SXSSFWorkbook(500); OutputStream out = new FileOutputStream(file))
        {
            Sheet sheet = wb.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int column = 0; column < fields.size(); column++)
            {
                Excel excel = fields.get(column).getAnnotation(Excel.class);
                header.createCell(column).setCellValue(excel.name());
                // POI widths are in 1/256 of a character, so the default 16 becomes 4096.
                sheet.setColumnWidth(column, excel.width() * 256);
            }
            for (int i = 0; i < list.size(); i++)
            {
                Row row = sheet.createRow(i + 1);
                for (int column = 0; column < fields.size(); column++)
                {
                    Object value = fields.get(column).get(list.get(i));
                    Excel excel = fields.get(column).getAnnotation(Excel.class);
                    String dateFormat = excel.dateFormat();
                    String converterExp = excel.readConverterExp();
                    // A Date with no dateFormat falls through to Date.toString.
                    if (value instanceof Date && StringUtils.isNotEmpty(dateFormat))
                    {
                        value = new SimpleDateFormat(dateFormat).format((Date) value);
                    }
                    else if (value != null && StringUtils.isNotEmpty(converterExp))
                    {
                        value = convertByExp(value.toString(), converterExp);
                    }
                    // Every cell is a string, so numbers appear as text and null as an empty cell.
                    row.createCell(column).setCellValue(value == null ? "" : value.toString());
                }
            }
            wb.write(out);
            return AjaxResult.success(filename);
        }
        catch (Exception e)
        {
            log.error("导出Excel异常{}", e.getMessage());
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        }
    }

    /**
     * 按转换表达式翻译取值（如: 0=男,1=女），表达式中没有的取值原样导出
     *
     * @param value 取值
     * @param converterExp 转换表达式
     * @return 翻译后的值
     */
    private static String convertByExp(String value, String converterExp)
    {
        // With 0=男,1=女, value "1" matches the second item and returns 女; "2" matches none and
        // returns "2". Items are not trimmed, so in "0=男, 1=女" the value "1" never matches.
        for (String item : converterExp.split(","))
        {
            // The limit 2 keeps further '=' inside the label; an item without '=' yields one part
            // and is skipped.
            String[] pair = item.split("=", 2);
            if (pair.length == 2 && pair[0].equals(value))
            {
                return pair[1];
            }
        }
        return value;
    }
}
