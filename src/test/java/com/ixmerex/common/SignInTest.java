/*
 * Checks HTTP Basic sign-in and one permission check. Requests without credentials or with a wrong
 * password are expected to get 401, and the station user may list stations. The station user gets
 * 403 on the notice list, which the admin user may read.
 */
package com.ixmerex.common;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ixmerex.ApiTest;

import org.junit.jupiter.api.Test;

/**
 * 登录与权限
 */
class SignInTest extends ApiTest
{
    @Test
    void requestsNeedValidCredentials() throws Exception
    {
        mvc.perform(get("/station/info/list")).andExpect(status().isUnauthorized());
        mvc.perform(get("/station/info/list").with(httpBasic("admin", "wrong"))).andExpect(status().isUnauthorized());
        mvc.perform(get("/station/info/list").with(station())).andExpect(status().isOk());
    }

    @Test
    void permissionGuardsNoticeEndpoints() throws Exception
    {
        // The expected status is 403 rather than 401 because the station user is signed in but
        // lacks the permission this endpoint requires.
        mvc.perform(get("/station/notice/list").with(station())).andExpect(status().isForbidden());
        mvc.perform(get("/station/notice/list").with(admin())).andExpect(status().isOk()).andExpect(jsonPath("$.code").value(200));
    }
}
