/*
 * Reads and updates department records through ISysDeptService, treating each department as a
 * station; no StationPay data is used here. getInfo and getPayInfo run checkDeptDataScope on the
 * path id and then return selectDeptById for that same id. queryOne and edit work as a pair on the
 * logged-in user's own department. queryOne turns the five image fields into an ordered list of
 * StationPic entries, and edit turns such a list back into the five fields before saving.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.station.domain.StationPic;
import com.ixmerex.station.domain.SysDeptDemo;
import com.ixmerex.system.service.ISysDeptService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 油站支付设置Controller
 */
@RestController
@RequestMapping("/station/pay")
public class StationPayController extends BaseController
{
    @Autowired
    private ISysDeptService sysDeptService;

    @GetMapping(value = "/{payId}")
    public AjaxResult getInfo(@PathVariable("payId") Long payId)
    {
        // The path value serves as a department id for both the scope check and the lookup.
        sysDeptService.checkDeptDataScope(payId);
        return AjaxResult.success(sysDeptService.selectDeptById(payId));
    }

    @GetMapping(value = "/queryOne")
    public AjaxResult queryOne(SysDept sysDept)
    {
        LoginUser loginUser= SecurityUtils.getLoginUser();
        SysDeptDemo sysDeptDemo=new SysDeptDemo();
        // The response is built from the department of the logged-in user.
        SysDept oldDeptDemo=sysDeptService.selectDeptById(loginUser.getUser().getDeptId());
        // When that department is not found, an empty SysDeptDemo with no image list is returned.
        if(oldDeptDemo!=null) {
            // Matching properties are copied onto the demo object first, and the image list is
            // added after.
            BeanUtils.copyProperties(oldDeptDemo, sysDeptDemo);
            List<StationPic> stationPicList=new ArrayList<StationPic>();
            // Each non-empty image field adds one entry whose name is its slot number. For
            // example, image1 and image3 set with image2 empty gives two entries, named "1" and
            // "3", in slot order.
            if(oldDeptDemo.getImage1()!=null&&!oldDeptDemo.getImage1().equals("")){
                StationPic stationPic=new StationPic();
                stationPic.setName("1");
                stationPic.setUrl(oldDeptDemo.getImage1());
                stationPicList.add(stationPic);
            }

            if(oldDeptDemo.getImage2()!=null&&!oldDeptDemo.getImage2().equals("")){
                StationPic stationPic=new StationPic();
                stationPic.setName("2");
                stationPic.setUrl(oldDeptDemo.getImage2());
                stationPicList.add(stationPic);
            }

            if(oldDeptDemo.getImage3()!=null&&!oldDeptDemo.getImage3().equals("")){
                StationPic stationPic=new StationPic();
                stationPic.setName("3");
                stationPic.setUrl(oldDeptDemo.getImage3());
                stationPicList.add(stationPic);
            }

            if(oldDeptDemo.getImage4()!=null&&!oldDeptDemo.getImage4().equals("")){
                StationPic stationPic=new StationPic();
                stationPic.setName("4");
                stationPic.setUrl(oldDeptDemo.getImage4());
                stationPicList.add(stationPic);
            }

            if(oldDeptDemo.getImage5()!=null&&!oldDeptDemo.getImage5().equals("")){
                StationPic stationPic=new StationPic();
                stationPic.setName("5");
                stationPic.setUrl(oldDeptDemo.getImage5());
                stationPicList.add(stationPic);
            }

            sysDeptDemo.setImgFileList(stationPicList);
        }
        return AjaxResult.success(sysDeptDemo);
    }

    /**
     * 获取油站支付设置详细信息
     */
    @GetMapping(value = "/station/{stationId}")
    public AjaxResult getPayInfo(@PathVariable("stationId") Long stationId)
    {
        // Same scope check and lookup as getInfo, reached through the station path.
        sysDeptService.checkDeptDataScope(stationId);

        return AjaxResult.success(sysDeptService.selectDeptById(stationId));
    }


    /**
     * 修改油站支付设置
     */
    @Log(title = "油站设置", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody SysDeptDemo sysDeptDemo)
    {
        // All five slots are cleared first, so any slot not filled from the list below is saved as
        // an empty string rather than keeping a value from the body.
        sysDeptDemo.setImage1("");
        sysDeptDemo.setImage2("");
        sysDeptDemo.setImage3("");
        sysDeptDemo.setImage4("");
        sysDeptDemo.setImage5("");
        if(sysDeptDemo.getImgFileList()!=null&&sysDeptDemo.getImgFileList().size()>0){
            // Slots are filled by list position, not by entry name. The entries named "1" and "3"
            // from the queryOne example land in image1 and image2, and image3 to image5 stay
            // empty. Entries after the fifth are not stored.
            for(int i=0;i< sysDeptDemo.getImgFileList().size();i++){
                if(i==0){
                    sysDeptDemo.setImage1(sysDeptDemo.getImgFileList().get(i).getUrl());
                }else if(i==1){
                    sysDeptDemo.setImage2(sysDeptDemo.getImgFileList().get(i).getUrl());
                }else if(i==2){
                    sysDeptDemo.setImage3(sysDeptDemo.getImgFileList().get(i).getUrl());
                }else if(i==3){
                    sysDeptDemo.setImage4(sysDeptDemo.getImgFileList().get(i).getUrl());
                }else if(i==4){
                    sysDeptDemo.setImage5(sysDeptDemo.getImgFileList().get(i).getUrl());
                }
            }
        }

        SysDept sysDept=new SysDept();
        // Matching properties, including the image fields just set, are copied into the SysDept
        // that is saved.
        BeanUtils.copyProperties(sysDeptDemo,sysDept);
        LoginUser loginUser= SecurityUtils.getLoginUser();
        // The department id is then replaced, so the update is always issued for the caller's own
        // department id, whatever id the body held.
        sysDept.setDeptId(loginUser.getUser().getDeptId());


        return toAjax(sysDeptService.updateDeptInfo(sysDept));
    }


}
