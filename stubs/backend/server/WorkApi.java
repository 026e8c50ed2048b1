// Stands in for the app's PHP backend: projects, jobs, applications, hiring and ratings.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer.Handler;
import server.BackendServer.Req;
import server.Store.Acc;
import server.Store.App;
import server.Store.Job;
import server.Store.Project;

import static server.BackendServer.all;
import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.page;

class WorkApi {

    static void register(Map<String, Handler> m, Store st) {
        m.put("company/comp_addproject.php", r -> {
            Acc c = comp(st, r);
            JSONArray items;
            try {
                items = JSON.parseArray(r.get("pro_data"));
            } catch (RuntimeException e) {
                items = null;
            }
            for (String f : new String[]{"district", "specie", "duration", "startday", "endday"}) {
                if (r.get(f).isEmpty()) {
                    throw fail("請填寫完整項目資料");
                }
            }
            if (items == null || items.isEmpty()) {
                throw fail("請添加工種");
            }
            Project p = new Project();
            p.id = st.next();
            p.comp = c;
            p.district = r.get("district");
            p.specie = r.get("specie");
            p.duration = r.get("duration");
            p.startday = r.get("startday");
            p.endday = r.get("endday");
            p.remark = r.get("remark");
            for (Object o : items) {
                JSONObject i = (JSONObject) o;
                for (String k : new String[]{"level_1", "level_2", "starttime", "endtime", "minsalary", "maxsalary", "totalperson"}) {
                    i.putIfAbsent(k, "");
                }
                Job j = new Job();
                j.p = p;
                j.level1 = i.getString("level_1");
                j.level2 = i.getString("level_2");
                j.starttime = i.getString("starttime");
                j.endtime = i.getString("endtime");
                j.minsalary = i.getString("minsalary");
                j.maxsalary = i.getString("maxsalary");
                try {
                    j.total = Integer.parseInt(i.getString("totalperson").trim());
                } catch (RuntimeException e) {
                    j.total = 0;
                }
                if (!st.isTrade(j.level1) || j.total < 1) {
                    throw fail("工種或人數不正確");
                }
                p.jobs.add(j);
            }
            for (Job j : p.jobs) {
                j.id = st.next();
                st.jobs.put(j.id, j);
            }
            st.projects.add(0, p);
            return ok();
        });
        m.put("company/comp_projectlist.php", r -> {
            Acc c = comp(st, r);
            return ok("projectlist", page(st.where(st.projects, p -> p.comp == c), r, p -> obj("projectid", p.id,
                    "district", p.district, "status", st.label(p.status), "status_code", p.status,
                    "profection", all(p.jobs, j -> obj("level_1", j.level1, "level_2", j.level2, "totalperson", j.total)))));
        });
        m.put("company/comp_editprostatus.php", r -> {
            Project p = project(st, r);
            String s = r.get("status");
            if (!p.status.equals("recruiting") || !s.equals("completed") && !s.equals("cancelled")) {
                throw fail("此項目不能更改狀態");
            }
            p.status = s;
            for (App a : st.where(st.apps, a -> a.job.p == p)) {
                if (a.state.equals("applied")) {
                    a.state = "denied";
                }
                st.tell(a.mas, "項目" + st.label(s), p.district + " 的" + a.job.level1 + "項目" + st.label(s) + "。");
            }
            return ok();
        });
        m.put("company/comp_projoblist.php", r -> {
            Project p = project(st, r);
            return ok("projoblist", page(p.jobs, r, j -> obj("projectid", p.id, "jobid", j.id, "level_1", j.level1,
                    "level_2", j.level2, "totalperson", j.total)));
        });
        m.put("company/comp_projobuserlist.php", r -> {
            Acc c = comp(st, r);
            Job j = st.jobs.get(r.get("jobid"));
            if (j == null || j.p.comp != c || !j.p.id.equals(r.get("projectid"))) {
                throw fail("沒有此工種");
            }
            return ok("projobuserlist", page(st.where(st.apps, a -> a.job == j && Store.HIRED.contains(a.state)), r,
                    a -> obj("projobuserid", a.id, "prostatus", st.label(a.state), "status_code", st.code(a),
                            "nickname", a.mas.nickname, "phone", a.mas.phone, "age", a.mas.age, "profession", a.mas.profession)));
        });
        m.put("company/comp_editprouserstatus.php", r -> {
            App a = app(st, r, comp(st, r), false);
            String s = r.get("status");
            if (s.equals("denied") && a.state.equals("employed")) {
                a.state = "notfit";
                st.tell(a.mas, "工作結果", a.job.p.district + " 的" + a.job.level1 + "工作：你被標記為不合適。");
            } else if (s.equals("completed") && (a.state.equals("employed") || a.state.equals("completed"))) {
                a.compScore = Store.score(r.get("score"));
                a.state = "completed";
                st.tell(a.mas, "工作完成", a.job.p.district + " 的" + a.job.level1 + "工作已完成，公司評分 " + a.compScore + " 分。");
            } else {
                throw fail("此記錄不能更改狀態");
            }
            return ok();
        });
        m.put("company/comp_confirmmaslist.php", r -> {
            Acc c = comp(st, r);
            return ok("userlist", page(st.where(st.apps, a -> a.job.p.comp == c && a.state.equals("applied")), r,
                    a -> obj("userid", a.mas.id, "projobuserid", a.id, "nickname", a.mas.nickname, "phone", a.mas.phone, "age", a.mas.age)));
        });
        m.put("company/comp_confirmmasdetail.php", r -> {
            App a = app(st, r, comp(st, r), true);
            return ok("status_name", st.label(a.state), "nickname", a.mas.nickname, "age", a.mas.age, "phone", a.mas.phone,
                    "profession", a.mas.profession);
        });
        m.put("company/comp_confirmmasstatus.php", r -> {
            App a = app(st, r, comp(st, r), true);
            String s = r.get("status");
            if (!a.state.equals("applied") || !s.equals("employed") && !s.equals("denied")) {
                throw fail("此申請已處理");
            }
            if (s.equals("employed") && st.filled(a.job) >= a.job.total) {
                throw fail("此工作已招滿");
            }
            a.state = s;
            st.tell(a.mas, "申請結果", "你申請的 " + a.job.p.district + " " + a.job.level1 + "工作" + (s.equals("employed") ? "已獲錄用。" : "未獲錄用。"));
            return ok();
        });

        m.put("joblist.php", r -> {
            Acc v = st.auth(r.get("tab"), r.get("id"), r.get("token"));
            Acc mas = "M".equals(v.tab) ? v : null;
            List<Job> open = new ArrayList<>();
            for (Project p : st.where(st.projects, p -> p.status.equals("recruiting"))) {
                open.addAll(p.jobs);
            }
            return ok("joblist", page(open, r, j -> obj("job_id", j.id, "apply", st.tip(mas, j) == null ? "1" : "0",
                    "area", j.p.district, "profession", j.level1, "type", j.level2, "salary", j.minsalary + "~" + j.maxsalary,
                    "specie", j.p.specie, "status", st.label(st.filled(j) >= j.total ? "full" : "recruiting"))));
        });
        m.put("jobdetail.php", r -> {
            Acc v = st.auth(r.get("tab"), r.get("id"), r.get("token"));
            Job j = st.jobs.get(r.get("job_id"));
            if (j == null) {
                throw fail("沒有此工作");
            }
            String tip = st.tip("M".equals(v.tab) ? v : null, j);
            return ok("job_id", j.id, "project_id", j.p.id, "profession", j.level1, "area", j.p.district,
                    "about_date", j.p.duration, "startdate", j.p.startday, "enddate", j.p.endday, "remark", j.p.remark,
                    "min_salary", j.minsalary, "max_salary", j.maxsalary, "specie", j.p.specie, "starttime", j.starttime,
                    "endtime", j.endtime, "apply", tip == null ? "1" : "0", "tip", tip);
        });
        m.put("master/mas_applyjob.php", r -> {
            Acc worker = st.auth("M", r.get("id"), r.get("token"));
            Job j = st.jobs.get(r.get("job_id"));
            if (j == null || !j.p.id.equals(r.get("project_id"))) {
                throw fail("沒有此工作");
            }
            String tip = st.tip(worker, j);
            if (tip != null) {
                throw fail(tip);
            }
            App a = new App();
            a.id = st.next();
            a.job = j;
            a.mas = worker;
            a.level1 = j.level1;
            a.level2 = r.get("level_2");
            st.apps.add(0, a);
            st.tell(j.p.comp, "新的申請", worker.nickname + " 申請了 " + j.p.district + " 的" + j.level1 + "工作。");
            return ok();
        });
        m.put("master/mas_applylist.php", r -> {
            Acc worker = mas(st, r);
            return ok("applylist", page(st.where(st.apps, a -> a.mas == worker), r, a -> obj("status", st.label(a.state),
                    "area", a.job.p.district, "specie", a.job.p.specie, "profession", a.job.level1, "type", a.job.level2,
                    "company", a.job.p.comp.nickname)));
        });
        m.put("master/mas_joblist.php", r -> {
            Acc worker = mas(st, r);
            return ok("joblist", page(st.where(st.apps, a -> a.mas == worker && Store.HIRED.contains(a.state)), r,
                    a -> obj("jobuserid", a.id, "status", st.label(a.state), "area", a.job.p.district, "profession", a.job.level1,
                            "type", a.job.level2, "company", a.job.p.comp.nickname, "startday", a.job.p.startday,
                            "phone", a.job.p.comp.phone, "score_status", a.masScore == null ? "NO" : "YES")));
        });
        m.put("master/mas_score.php", r -> {
            Acc worker = mas(st, r);
            for (App a : st.apps) {
                if (a.id.equals(r.get("jobuserid")) && a.mas == worker && Store.HIRED.contains(a.state) && a.masScore == null) {
                    a.masScore = Store.score(r.get("score"));
                    st.tell(a.job.p.comp, "收到評分", worker.nickname + " 為 " + a.job.p.district + " 的" + a.job.level1 + "工作評分 " + a.masScore + " 分。");
                    return ok();
                }
            }
            throw fail("沒有可評分的記錄");
        });
    }

    private static Acc mas(Store st, Req r) {
        return st.auth("M", r.get("mas_id"), r.get("token"));
    }

    private static Acc comp(Store st, Req r) {
        return st.auth("C", r.get("comp_id"), r.get("token"));
    }

    /** The caller's project named by projectid. */
    private static Project project(Store st, Req r) {
        Acc c = comp(st, r);
        for (Project p : st.projects) {
            if (p.comp == c && p.id.equals(r.get("projectid"))) {
                return p;
            }
        }
        throw fail("沒有此項目");
    }

    /** The application projobuserid to one of the company's jobs, also of worker userid when asked. */
    private static App app(Store st, Req r, Acc c, boolean byUser) {
        for (App a : st.apps) {
            if (a.id.equals(r.get("projobuserid")) && a.job.p.comp == c && (!byUser || a.mas.id.equals(r.get("userid")))) {
                return a;
            }
        }
        throw fail("沒有此記錄");
    }
}
