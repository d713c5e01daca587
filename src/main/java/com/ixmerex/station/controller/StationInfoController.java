/*
 * Reads and edits station records stored as departments. Both listing endpoints limit results to
 * the department ids derived from the logged-in user's department and set the JiBie filter to 2.
 * One of them pages full department rows, and the other returns unpaged id and name pairs. Fetch
 * and edit run the department data-scope check on the id first, and a separate endpoint lists
 * departments under a fixed parent.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.station.domain.DeptInfoDemo;
import com.ixmerex.system.service.ISysDeptService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/station/info")
public class StationInfoController extends BaseController {
    @Autowired
    private ISysDeptService sysDeptService;

    /**
     * 查询加油站信息
     */

    @GetMapping("/list")
    public TableDataInfo list(SysDept sysDept) {

        // The scope list comes from selectDeptId on the user's own department; when it has
        // entries, it replaces the request's dept id filter.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = sysDeptService.selectDeptId(dept);
        if (list != null && list.size() > 0) {
            sysDept.setDeptIdList(list);
            sysDept.setDeptId(null);
        }
        startPage();
        // JiBie is set to 2 after paging is started and before the query, overriding the client's
        // value.
        sysDept.setJiBie(2);
        List<SysDept> deptList = sysDeptService.selectDeptList(sysDept);
        return getDataTable(deptList);
    }
    @GetMapping("/selectStationInfo")
    public TableDataInfo selectStationInfo(SysDept sysDept) {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = sysDeptService.selectDeptId(dept);
        if (list != null && list.size() > 0) {
            sysDept.setDeptIdList(list);
            sysDept.setDeptId(null);
        }
        // There is no startPage here, so every department in scope is read and then copied into
        // DeptInfoDemo objects holding only id and name; a null or empty result yields an empty
        // table.
        sysDept.setJiBie(2);
        List<SysDept> depts = sysDeptService.selectDeptList(sysDept);
        List<DeptInfoDemo> deptList = new ArrayList<>();
        if (depts != null && depts.size() > 0) {
            for (SysDept deptInfo : depts) {
                DeptInfoDemo deptDemo = new DeptInfoDemo();
                deptDemo.setDeptId(deptInfo.getDeptId());
                deptDemo.setDeptName(deptInfo.getDeptName());
                deptList.add(deptDemo);
            }
        }
        return getTable(deptList);
    }

    /**
     * 获取加油站信息详细信息
     */

    @GetMapping(value = "/{deptId}")
    public AjaxResult getInfo(@PathVariable("deptId") Long deptId) {
        // The scope check runs before the read, so the lookup happens only once the check returns.
        sysDeptService.checkDeptDataScope(deptId);
        return AjaxResult.success(sysDeptService.selectDeptById(deptId));
    }

    /**
     * 修改加油站信息
     */

    @Log(title = "油站信息", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody SysDept sysDept) {
        // The check uses the dept id from the body, the same id that updateDept receives.
        sysDeptService.checkDeptDataScope(sysDept.getDeptId());

        return toAjax(sysDeptService.updateDept(sysDept));
    }

    /**
     * 查询差异站点
     */
    @GetMapping("/selectStationDifferent")
    public TableDataInfo selectStationDifferent(SysDept dept)
    {
        // The parent id is fixed at 3, replacing any parentId the client sent; unlike the other
        // lists, no user-based id list is set.
        dept.setParentId(3L);
        startPage();
        List<SysDept> deptList = sysDeptService.selectDeptList(dept);
        return getDataTable(deptList);
    }
}
