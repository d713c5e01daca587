/*
 * Builds the security filter chain: each request must carry HTTP Basic credentials, no session is
 * kept, and @PreAuthorize expressions such as @ss.hasPermi are enforced on methods.
 */
package com.ixmerex.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * spring security配置：HTTP Basic 登录，无状态，方法级权限注解生效
 */
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SecurityConfig
{
    @Bean
    public PasswordEncoder passwordEncoder()
    {
        // Stored passwords must be BCrypt hashes, since this encoder checks the submitted Basic
        // password against the UserDetails password.
        return new BCryptPasswordEncoder();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception
    {
        // STATELESS means no HttpSession is created, so credentials are checked on every request;
        // anyRequest().authenticated() leaves no path open without login.
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and()
                .authorizeRequests().anyRequest().authenticated()
                .and()
                .httpBasic();
        return http.build();
    }
}
