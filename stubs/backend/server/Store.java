// Stands in for the app's PHP backend: its data in memory (accounts, projects, jobs, applications, messages) and the shipped reference data.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;

/**
 * Everything the backend knows. Lists hold the newest first.
 */
class Store {

    /** A worker ("M") or a company ("C"). */
    static class Acc {
        String tab, id, no, loginname, password, nickname, phone, token, type = "", age = "", dailyFrom = "", dailyTo = "", remark = "", workStatus = "";
        JSONArray profession = new JSONArray();
    }

    static class Project {
        String id, district, specie, duration, startday, endday, remark, status = "recruiting";
        Acc comp;
        final List<Job> jobs = new ArrayList<>();
    }

    static class Job {
        String id, level1, level2, starttime, endtime, minsalary, maxsalary;
        int total;
        Project p;
    }

    /** An application, and once employed the assignment (projobuserid = jobuserid = id). */
    static class App {
        String id, state = "applied", level1, level2, compScore, masScore;
        Job job;
        Acc mas;
    }

    static class Msg {
        String code, title, content, date;
        boolean read;
        Acc to;
    }

    static final List<String> HIRED = Arrays.asList("employed", "completed", "notfit");

    final JSONObject data;
    final Map<String, Acc> workers = new LinkedHashMap<>(), comps = new LinkedHashMap<>();
    final List<Project> projects = new ArrayList<>();
    final Map<String, Job> jobs = new HashMap<>();
    final List<App> apps = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<String[]> contacts = new ArrayList<>();
    final Map<String, Acc> tickets = new HashMap<>();
    private int seq;

    Store(JSONObject data) {
        this.data = data;
    }

    String next() {
        return String.valueOf(++seq);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    String label(String code) {
        return data.getJSONObject("labels").getString(code);
    }

    Map<String, Acc> accs(String tab) {
        return "C".equals(tab) ? comps : workers;
    }

    /** The signed-in account, or a status "2" failure. */
    Acc auth(String tab, String id, String token) {
        Acc a = accs(tab).get(id);
        if (a == null || a.token == null || !a.token.equals(token)) {
            throw new BackendServer.Fail("2", "登入已失效，請重新登入");
        }
        return a;
    }

    void tell(Acc to, String title, String content) {
        Msg m = new Msg();
        m.code = next();
        m.to = to;
        m.title = title;
        m.content = content;
        m.date = now();
        msgs.add(0, m);
    }

    <T> List<T> where(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    boolean isTrade(String level1) {
        for (Object o : data.getJSONArray("workerTypes")) {
            if (((JSONObject) o).getString("top_type").equals(level1)) {
                return true;
            }
        }
        return false;
    }

    /** Parses a trade list [{level_1, level_2, seniority}] of 1 to 3 known trades. */
    JSONArray professions(String json) {
        JSONArray in;
        try {
            in = JSON.parseArray(json);
        } catch (RuntimeException e) {
            in = null;
        }
        if (in == null || in.isEmpty() || in.size() > 3) {
            throw fail("請選擇1至3個工種");
        }
        JSONArray out = new JSONArray();
        for (Object o : in) {
            JSONObject i = (JSONObject) o;
            if (!isTrade(i.getString("level_1"))) {
                throw fail("工種不正確");
            }
            out.add(obj("level_1", i.getString("level_1"), "level_2", i.getString("level_2"), "seniority", i.getString("seniority")));
        }
        return out;
    }

    static String score(String s) {
        double d;
        try {
            d = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            d = -1;
        }
        if (d < 0 || d > 5) {
            throw fail("評分不正確");
        }
        return String.format(Locale.ROOT, "%.1f", d);
    }

    static String avg(List<String> scores) {
        double s = 0;
        for (String x : scores) {
            s += Double.parseDouble(x);
        }
        return scores.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f", s / scores.size());
    }

    String workerAvg(Acc m) {
        List<String> s = new ArrayList<>();
        for (App a : apps) {
            if (a.mas == m && a.compScore != null) {
                s.add(a.compScore);
            }
        }
        return avg(s);
    }

    String compAvg(Acc c) {
        List<String> s = new ArrayList<>();
        for (App a : apps) {
            if (a.job.p.comp == c && a.masScore != null) {
                s.add(a.masScore);
            }
        }
        return avg(s);
    }

    int workNum(Acc m) {
        return where(apps, a -> a.mas == m && a.state.equals("completed")).size();
    }

    /** Workers employed or done on the job, counted against its head count. */
    int filled(Job j) {
        return where(apps, a -> a.job == j && (a.state.equals("employed") || a.state.equals("completed"))).size();
    }

    String grade(Acc m, String level1) {
        for (Object o : m.profession) {
            if (level1.equals(((JSONObject) o).getString("level_1"))) {
                return ((JSONObject) o).getString("level_2");
            }
        }
        return null;
    }

    /** Why the worker may not apply for the job, or null when he may. */
    String tip(Acc m, Job j) {
        if (m == null) {
            return "只有師傅可以申請工作";
        }
        if (!j.p.status.equals("recruiting")) {
            return "此項目已結束";
        }
        if (filled(j) >= j.total) {
            return "此工作已招滿";
        }
        if (!where(apps, a -> a.job == j && a.mas == m).isEmpty()) {
            return "你已申請此工作";
        }
        return grade(m, j.level1) == null ? "你的工種與此工作不符" : null;
    }

    String code(App a) {
        return a.state.equals("employed") ? "progress" : a.state;
    }

    JSONObject workerInfo(Acc m) {
        double salary = 0;
        for (App a : where(apps, a -> a.mas == m && a.state.equals("completed"))) {
            try {
                salary += Double.parseDouble(a.job.minsalary.trim());
            } catch (NumberFormatException e) {
                // free text: counts as nothing
            }
        }
        return ok("nickname", m.nickname, "mas_no", m.no, "phone", m.phone, "age", m.age, "daily_from", m.dailyFrom,
                "daily_to", m.dailyTo, "remark", m.remark, "work_status", m.workStatus, "average", workerAvg(m),
                "work_num", workNum(m), "salary", String.format(Locale.ROOT, "%.0f", salary), "profession", m.profession);
    }

    JSONObject compInfo(Acc c) {
        return ok("nickname", c.nickname, "comp_no", c.no, "phone", c.phone, "type", c.type, "average", compAvg(c),
                "emp_num", where(apps, a -> a.job.p.comp == c && (a.state.equals("employed") || a.state.equals("completed"))).size(),
                "pro_num", where(projects, p -> p.comp == c).size(),
                "emp_status", where(apps, a -> a.job.p.comp == c && a.state.equals("applied")).size());
    }
}
