/*
 * Builds a fixed sample report with hard-coded content, and takes from the caller only the report
 * type, which is passed through unchanged. Three RiskEvalBean groups are assembled. Each pairs a
 * list of letter grades and labels with a shorter advice list whose entries reuse some of those
 * labels. A list of ReportDetailBean rows is wrapped in an EvalEasyReportResponse, and all of
 * these parts go into one LatestReportResponse. Every call allocates fresh lists and beans.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.DrlConfigureBean
import com.quarivel.truckposition.data.dataClass.EvalEasyReportResponse
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.data.dataClass.ReportDetailBean
import com.quarivel.truckposition.data.dataClass.RiskEvalAdviceBean
import com.quarivel.truckposition.data.dataClass.RiskEvalBean
import com.quarivel.truckposition.data.dataClass.RiskEvalListBean

object RiskEvalUtils {
    fun getSimpleData(reportType: Int): LatestReportResponse {
        // Each entry pairs a letter grade from A to F with a label. ArrayList keeps insertion
        // order, so the list runs from the worst grade to the best.
        val list1 = ArrayList<RiskEvalListBean>()
        list1.add(RiskEvalListBean("F", "疲劳驾驶"))
        list1.add(RiskEvalListBean("E", "超速行驶"))
        list1.add(RiskEvalListBean("E", "低速行驶"))
        list1.add(RiskEvalListBean("D", "路口超速"))
        list1.add(RiskEvalListBean("C", "路口急加速"))
        list1.add(RiskEvalListBean("C", "路口急减速"))
        list1.add(RiskEvalListBean("B", "急转弯"))
        list1.add(RiskEvalListBean("A", "驾驶平稳度"))
        list1.add(RiskEvalListBean("A", "刹车灵敏度"))

        // Advice entries are keyed by labels taken from list1. Only the three lowest-graded
        // labels, the F entry and the two E entries, get advice here.
        val adviceList1 = ArrayList<RiskEvalAdviceBean>()
        adviceList1.add(RiskEvalAdviceBean("疲劳驾驶", "保持良好驾驶习惯，每次连续行驶不超过4个小时，休息20分钟更换驾驶员"))
        adviceList1.add(RiskEvalAdviceBean("超速行驶", "保持良好驾驶习惯，高速行驶速度不能超过90公里/小时，国道、省道行驶速度不能超过80公里/小时"))
        adviceList1.add(
                RiskEvalAdviceBean(
                        "低速行驶", "保持良好驾驶习惯，车速不能低于道路最低限速值，尤其是在夜间行驶"
                )
        )
        val riskFirstBean = RiskEvalBean(list1, adviceList1)

        val list2 = ArrayList<RiskEvalListBean>()
        list2.add(RiskEvalListBean("D", "运营频次"))
        list2.add(RiskEvalListBean("C", "运营时长"))
        list2.add(RiskEvalListBean("C", "行驶里程"))
        list2.add(RiskEvalListBean("C", "夜间行驶"))
        list2.add(RiskEvalListBean("C", "长跑路线"))
        list2.add(RiskEvalListBean("C", "轨迹完整率"))

        val adviceList2 = ArrayList<RiskEvalAdviceBean>()
        // Only the D-graded label, the lowest grade in list2, receives an advice entry. The
        // C-graded labels get none.
        adviceList2.add(RiskEvalAdviceBean("运营频次", "降低连续运营天数，如连续运营5-7天，休息1-2天"))
        val riskSecondBean = RiskEvalBean(list2, adviceList2)

        val list3 = ArrayList<RiskEvalListBean>()
        list3.add(RiskEvalListBean("F", "高速公路占比"))
        list3.add(RiskEvalListBean("E", "危险路口"))
        list3.add(RiskEvalListBean("E", "危险路段"))
        list3.add(RiskEvalListBean("D", "路口畅通度"))
        list3.add(RiskEvalListBean("C", "道路畅通度"))

        // Advice covers the F label and the first of the two E labels only. The second E label and
        // the D and C labels get none.
        val adviceList3 = ArrayList<RiskEvalAdviceBean>()
        adviceList3.add(
                RiskEvalAdviceBean(
                        "高速公路占比",
                        "做好线路规划，多走高速公路，高速公路里程占比超过50%，可有效改善风险情况"
                )
        )
        adviceList3.add(
                RiskEvalAdviceBean(
                        "危险路口",
                        "保持良好驾驶习惯，经过路口时按红绿灯信号行驶；无红绿灯路况，减速慢行"
                )
        )
        val riskThreeBean = RiskEvalBean(list3, adviceList3)

        // Each row holds a label, a value and a unit, all as strings. A decimal such as 6.1
        // therefore needs no number formatting at this point.
        val reportDetaiList: MutableList<ReportDetailBean> = ArrayList()
        reportDetaiList.add(ReportDetailBean("轨迹完整率", "95", "%"))
        reportDetaiList.add(ReportDetailBean("平均速度", "81", "km/h"))
        reportDetaiList.add(ReportDetailBean("日均运营时长", "6.1", "小时"))
        reportDetaiList.add(ReportDetailBean("夜间行驶里程占比", "11", "%"))
        reportDetaiList.add(ReportDetailBean("高速公路行驶里程占比", "85", "%"))
        reportDetaiList.add(ReportDetailBean("超速行驶里程占比", "3", "%"))
        reportDetaiList.add(ReportDetailBean("严重超速行驶时长占比", "1", "%"))
        reportDetaiList.add(ReportDetailBean("车辆载重", "40", "吨"))
        reportDetaiList.add(ReportDetailBean("第一常跑路线次数占比", "8", "%"))

        val bean =
                EvalEasyReportResponse(reportDetaiList)
        // A default-constructed DrlConfigureBean fills the last argument position.
        val drlConfigureBean = DrlConfigureBean()
        // The arguments are positional: five literal strings, then reportType, then the three risk
        // groups in order, then the detail wrapper, two false flags and the configuration bean.
        // Reordering any of them would feed values into the wrong constructor parameters.
        return LatestReportResponse(
                "LD****13 (示例)", "冀A***** (示例)", "B", "60.66", "2022-07",reportType, riskFirstBean, riskSecondBean, riskThreeBean, bean
                , false, false, drlConfigureBean
        )
    }
}
