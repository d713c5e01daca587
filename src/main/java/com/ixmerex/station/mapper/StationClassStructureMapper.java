package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationClassStructure;

import java.util.List;

/**
 * 班次结构Mapper接口
 *
 */
public interface StationClassStructureMapper
{
    /**
     * 查询班次结构
     *
     * @param id 班次结构ID
     * @return 班次结构
     */
    public StationClassStructure selectStationClassStructureById(Long id);

    /**
     * 查询班次结构列表
     *
     * @param stationClassStructure 班次结构
     * @return 班次结构集合
     */
    public List<StationClassStructure> selectStationClassStructureList(StationClassStructure stationClassStructure);

    /**
     * 新增班次结构
     *
     * @param stationClassStructure 班次结构
     * @return 结果
     */
    public int insertStationClassStructure(StationClassStructure stationClassStructure);

    /**
     * 修改班次结构
     *
     * @param stationClassStructure 班次结构
     * @return 结果
     */
    public int updateStationClassStructure(StationClassStructure stationClassStructure);

    /**
     * 删除班次结构
     *
     * @param id 班次结构ID
     * @return 结果
     */
    public int deleteStationClassStructureById(Long id);

    /**
     * 批量删除班次结构
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationClassStructureByIds(Long[] ids);
    // 个人收款总和集合
    public List<StationClassStructure> listPersonnelStructure(StationClassStructure stationClassStructure);
    // 个人收款总和
    public StationClassStructure selectStationClassStructureMax(StationClassStructure stationClassStructure);
    // 油品总和集合
    public List<StationClassStructure> listOilStructure(StationClassStructure stationClassStructure);
    // 个人收款
    public StationClassStructure selectDistnctClassStructure(StationClassStructure stationClassStructure);
    // 交接班人员
    public StationClassStructure selectSummyClassStructure(StationClassStructure stationClassStructure);
    /**
     *  查询个人收款方式集合
     *
     * @param stationClassStructure 班次结构
     * @return 个人收款方式集合
     */
    public List<StationClassStructure> listPersonnelPayStructure(StationClassStructure stationClassStructure);
    // 查询班次第一单时间
    public StationClassStructure listClass(StationClassStructure stationClassStructure);
    // 导出
    public List<StationClassStructure> selectStationClassStructureExport(StationClassStructure stationClassStructure);
    // 支付结构
    public List<StationClassStructure> listPayStructure(StationClassStructure stationClassStructure);
    // 个人收款方式总和
    public StationClassStructure listPersonnelPayStructureSum(StationClassStructure stationClassStructure);
    // 油品总和
    public StationClassStructure listOilStructureSum(StationClassStructure stationClassStructure);
    // 个人收款总和
    public StationClassStructure listPersonnelStructureSum(StationClassStructure stationClassStructure);
}
