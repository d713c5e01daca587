/*
 * Base class for the HTTP API tests. Each subclass boots the whole application under the stubs and
 * test profiles, drives it through MockMvc and seeds or reads rows with JdbcTemplate. Requests and
 * jdbc calls run on the test thread and share the test transaction, so rows a test seeds are
 * visible to the requests it sends. admin() and station() supply the two signed-in users.
 * whileHeld lets a test overlap two requests around a real commit.
 */
package com.ixmerex;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;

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

    @Autowired
    private PlatformTransactionManager transactionManager;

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

    /**
     * 在一个未提交的事务中发送 first，另一线程随即发送 second；一秒后提交该事务，返回 second 的应答。
     * 调用的测试不在测试事务中运行（propagation NOT_SUPPORTED），自行清理提交的数据
     */
    protected String whileHeld(RequestBuilder first, RequestBuilder second) throws Exception
    {
        // first runs on this thread and so joins this transaction. The caller must have no test
        // transaction bound; otherwise getTransaction would join that transaction, and the commit
        // below would not reach the database.
        TransactionStatus held = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try
        {
            mvc.perform(first);
            // second runs on its own thread and connection, so it cannot see first's uncommitted
            // writes and will block on any row locks they hold.
            FutureTask<String> other = new FutureTask<>(() -> mvc.perform(second).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
            new Thread(other).start();
            // The sleep gives second time to start and reach the point where it waits. Without it
            // the commit could happen first and the two requests would not overlap.
            Thread.sleep(1000);
            transactionManager.commit(held);
            // Waits with no timeout for second's response body, decoded as UTF-8.
            return other.get();
        }
        finally
        {
            // Rolls back only when first or the sleep threw before the commit, so a failed call
            // leaves no uncommitted work open.
            if (!held.isCompleted())
            {
                transactionManager.rollback(held);
            }
        }
    }
}
