/*
 * Starts the Spring Boot application and registers every MyBatis mapper interface in any mapper
 * package under com.ixmerex, such as customer.mapper, as a bean.
 */
package com.ixmerex;

import java.util.TimeZone;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.context.annotation.Bean;

/**
 * 启动程序
 */
@SpringBootApplication
@MapperScan("com.ixmerex.**.mapper")
public class IxmeRexApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(IxmeRexApplication.class, args);
    }

    /**
     * JSON 日期按 JVM 默认时区读写，与 JDBC 和定时任务一致
     */
    @Bean
    public Jackson2ObjectMapperBuilderCustomizer jacksonTimeZone()
    {
        // Without this Jackson formats Date values in UTC, so the @JsonFormat patterns in
        // BaseEntity would not match DateUtils.getTime.
        return builder -> builder.timeZone(TimeZone.getDefault());
    }
}
