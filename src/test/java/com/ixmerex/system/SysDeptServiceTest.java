/*
 * Checks the dept-scope queries that choose stations. selectDeptId returns a dept and every dept
 * below it as strings. levelDeptList and selectdeptInfoList return station ids. levelLngDeptList
 * keeps only the stations under the level that have a pay_order of oil_type "3".
 */
package com.ixmerex.system;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;

import com.ixmerex.ApiTest;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.system.service.ISysDeptService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 油站范围：部门及下级、层级下的油站、层级下的LNG油站
 */
class SysDeptServiceTest extends ApiTest
{
    @Autowired
    private ISysDeptService deptService;

    @Test
    void deptIdsCoverTheDeptAndAllDeptsBelow() throws Exception
    {
        // Dept 110 sits under station 102, two levels below 101, to show the walk goes deeper than
        // one level.
        jdbc.update("insert into sys_dept (dept_id, parent_id, dept_name, ji_bie) values (110, 102, '下级', 3)");
        SysDept dept = new SysDept();
        dept.setDeptId(101L);
        assertThat(deptService.selectDeptId(dept), containsInAnyOrder("101", "102", "103", "110"));
        dept.setDeptId(103L);
        assertThat(deptService.selectDeptId(dept), containsInAnyOrder("103"));
    }

    @Test
    void levelListsOnlyStationsUnderTheLevel() throws Exception
    {
        // Dept 101 itself is not listed, a station id gives just itself, and null gives an empty
        // list.
        assertThat(deptService.levelDeptList("101"), containsInAnyOrder("102", "103"));
        assertThat(deptService.levelDeptList("103"), containsInAnyOrder("103"));
        assertThat(deptService.levelDeptList(null), empty());
        assertThat(deptService.selectdeptInfoList(new SysDept()), containsInAnyOrder("102", "103"));

        // Both orders have status "1" and differ only in oil_type, so station 102 drops out.
        jdbc.update("insert into pay_order (station_id, oil_type, status) values (103, '3', '1'), (102, '1', '1')");
        assertThat(deptService.levelLngDeptList("101"), containsInAnyOrder("103"));
        assertThat(deptService.levelLngDeptList(null), empty());
    }
}
