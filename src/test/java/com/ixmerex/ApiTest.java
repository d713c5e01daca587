package com.ixmerex;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import org.springframework.transaction.annotation.Transactional;

/**
 * 接口测试基类：整个程序连同替身服务器（profile stubs）在 station_test 库上启动，每个测试在事务中运行并回滚
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles({"stubs", "test"})
@Transactional
public abstract class ApiTest
{
    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** 集团管理员（admin 角色） */
    protected static RequestPostProcessor admin()
    {
        return httpBasic("admin", "admin123");
    }

    /** 一号加油站（102）的用户 */
    protected static RequestPostProcessor station()
    {
        return httpBasic("station", "station123");
    }
}
