// Stands in for the app's PHP backend: accounts, reference lookups, content pages, messages and rankings.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer.Handler;
import server.BackendServer.Req;
import server.Store.Acc;
import server.Store.Msg;

import static server.BackendServer.all;
import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.page;

class AccountApi {

    static void register(Map<String, Handler> m, Store st) {
        m.put("checkphone.php", r -> {
            String taken = taken(st, r.get("tab"), r.get("loginname"), r.get("phone"));
            if (taken != null) {
                throw fail(taken);
            }
            return ok();
        });
        m.put("master/mas_sign.php", r -> sign(st, r, "M"));
        m.put("company/comp_sign.php", r -> sign(st, r, "C"));
        m.put("master/mas_login.php", r -> login(st, r, "M"));
        m.put("company/comp_login.php", r -> login(st, r, "C"));
        m.put("forgotpass.php", r -> {
            for (Acc a : st.accs(r.get("tab")).values()) {
                if ((a.no.equals(r.get("no")) || a.loginname.equals(r.get("no"))) && a.phone.equals(r.get("phone"))) {
                    String ticket = Store.token();
                    st.tickets.put(ticket, a);
                    return ok("id", ticket);
                }
            }
            throw fail("會員編號或手機號碼不正確");
        });
        m.put("renewpass", r -> {
            if (r.get("newpass").isEmpty()) {
                throw fail("請輸入新密碼");
            }
            Acc a = st.tickets.remove(r.get("id"));
            if (a == null) {
                throw fail("重設密碼已失效，請重新驗證");
            }
            a.password = r.get("newpass");
            a.token = null;
            return ok();
        });
        m.put("master/mas_getinfo.php", r -> st.workerInfo(mas(st, r)));
        m.put("company/comp_getinfo.php", r -> st.compInfo(st.auth("C", r.get("comp_id"), r.get("token"))));
        m.put("master/mas_editinfo.php", r -> {
            Acc a = mas(st, r);
            for (Acc o : st.workers.values()) {
                if (o != a && o.phone.equals(r.get("phone"))) {
                    throw fail("此手機號碼已被使用");
                }
            }
            a.nickname = r.get("nickname");
            a.remark = r.get("remark");
            a.phone = r.get("phone");
            a.dailyFrom = r.get("daily_from");
            a.dailyTo = r.get("daily_to");
            return ok();
        });
        m.put("master/mas_editpwd.php", r -> {
            Acc a = mas(st, r);
            if (!a.password.equals(r.get("oldpwd"))) {
                throw fail("舊密碼不正確");
            }
            if (r.get("newpwd").isEmpty() || !r.get("newpwd").equals(r.get("confirmpwd"))) {
                throw fail("兩次輸入的新密碼不一致");
            }
            a.password = r.get("newpwd");
            a.token = Store.token();
            return ok("newToken", a.token);
        });
        m.put("master/mas_editprofession.php", r -> {
            Acc a = mas(st, r);
            a.profession = st.professions(r.get("pro_data"));
            return ok();
        });
        m.put("master/mas_workstatus.php", r -> {
            Acc a = mas(st, r);
            String w = r.get("workstatus");
            if (w.equals(st.label("working"))) {
                a.workStatus = st.label("unworking");
            } else if (w.equals(st.label("unworking"))) {
                a.workStatus = st.label("working");
            } else {
                throw fail("工作狀態不正確");
            }
            return ok();
        });
        m.put("pop.php", r -> {
            Acc a = st.auth("M", r.get("id"), r.get("token"));
            String desc = st.data.getJSONObject("pop").getString(a.workStatus);
            if (!r.get("type").equals("1") || desc == null) {
                throw fail("沒有此提示");
            }
            return ok("desc", desc);
        });

        m.put("location.php", r -> {
            JSONArray list = new JSONArray();
            JSONObject regions = st.data.getJSONObject("regions");
            for (String level : regions.keySet()) {
                for (Object name : regions.getJSONArray(level)) {
                    list.add(obj("name", name, "level", level));
                }
            }
            return ok("locationList", list);
        });
        m.put("species.php", r -> ok("speciesList", names(st, "species", "name")));
        m.put("master_age.php", r -> ok("masAgelist", names(st, "ages", "age")));
        m.put("master_range.php", r -> ok("masSeniorityList", names(st, "ranges", "seniority")));
        m.put("master_type.php", r -> ok("masTypeList", all(st.data.getJSONArray("workerTypes"), o -> {
            JSONObject t = (JSONObject) o;
            return obj("top_type", t.getString("top_type"), "sec_type", all(t.getJSONArray("sec_type"), s -> obj("sec_type", s)));
        })));

        m.put("announ.php", r -> {
            user(st, r);
            return ok("desc", text(st, "announcements", r.get("keyword")));
        });
        m.put("unsign_info.php", r -> {
            if (!r.get("keyword").equals("terms_conditions") && !r.get("keyword").equals("forget_password")) {
                throw fail("請先登入");
            }
            return ok("desc", text(st, "information", r.get("keyword")));
        });
        m.put("signed_info.php", r -> {
            user(st, r);
            return ok("desc", text(st, "information", r.get("keyword")));
        });
        m.put("contact_us.php", r -> {
            Acc a = user(st, r);
            if (r.get("content").trim().isEmpty()) {
                throw fail("請輸入內容");
            }
            st.contacts.add(new String[]{a.tab, a.id, r.get("content"), Store.now()});
            return ok();
        });
        m.put("material.php", r -> {
            user(st, r);
            return ok("shopList", page(st.data.getJSONArray("materials"), r, o -> o));
        });
        m.put("discount.php", r -> {
            user(st, r);
            return ok("discountList", page(st.data.getJSONArray("discounts"), r, o -> {
                JSONObject d = (JSONObject) o;
                return obj("code", d.getString("code"), "img", d.getString("img"), "title", d.getString("title"));
            }));
        });
        m.put("discount_detail.php", r -> {
            user(st, r);
            for (Object o : st.data.getJSONArray("discounts")) {
                JSONObject d = (JSONObject) o;
                if (d.getString("code").equals(r.get("code"))) {
                    return ok("img", d.getString("img"), "title", d.getString("title"), "address", d.getString("address"),
                            "phone", d.getString("phone"), "content", d.getString("content"));
                }
            }
            throw fail("沒有此優惠");
        });

        m.put("info_list.php", r -> {
            Acc a = user(st, r);
            return ok("infoList", page(st.where(st.msgs, x -> x.to == a), r, x -> obj("code", x.code, "title", x.title,
                    "content", x.content, "createdate", x.date, "readstatus", x.read ? "read" : "preread")));
        });
        m.put("info_detail.php", r -> {
            Msg x = msg(st, r);
            x.read = true;
            return ok("title", x.title, "content", x.content, "createdate", x.date);
        });
        m.put("info_del.php", r -> {
            st.msgs.remove(msg(st, r));
            return ok();
        });
        m.put("info_status.php", r -> {
            Acc a = user(st, r);
            return ok("sum_num", st.where(st.msgs, x -> x.to == a && !x.read).size());
        });

        m.put("mas_list.php", r -> {
            user(st, r);
            List<Acc> list = new ArrayList<>(st.workers.values());
            list.sort((a, b) -> {
                int c = Double.compare(Double.parseDouble(st.workerAvg(b)), Double.parseDouble(st.workerAvg(a)));
                return c != 0 ? c : st.workNum(b) - st.workNum(a);
            });
            return ok("maslist", page(list, r, a -> obj("name", a.nickname, "masno", a.no, "avg", st.workerAvg(a))));
        });
        m.put("comp_list.php", r -> {
            user(st, r);
            List<Acc> list = new ArrayList<>(st.comps.values());
            list.sort((a, b) -> Double.compare(Double.parseDouble(st.compAvg(b)), Double.parseDouble(st.compAvg(a))));
            return ok("complist", page(list, r, a -> obj("name", a.nickname, "comp_no", a.no, "avg", st.compAvg(a))));
        });
    }

    private static Acc mas(Store st, Req r) {
        return st.auth("M", r.get("mas_id"), r.get("token"));
    }

    /** The caller signed in as tab + id + token. */
    private static Acc user(Store st, Req r) {
        return st.auth(r.get("tab"), r.get("id"), r.get("token"));
    }

    private static Msg msg(Store st, Req r) {
        Acc a = user(st, r);
        for (Msg x : st.msgs) {
            if (x.to == a && x.code.equals(r.get("code"))) {
                return x;
            }
        }
        throw fail("沒有此消息");
    }

    private static String text(Store st, String group, String keyword) {
        String s = st.data.getJSONObject(group).getString(keyword);
        if (s == null) {
            throw fail("沒有此內容");
        }
        return s;
    }

    private static JSONArray names(Store st, String group, String key) {
        return all(st.data.getJSONArray(group), s -> obj(key, s));
    }

    private static String taken(Store st, String tab, String name, String phone) {
        boolean n = false, p = false;
        for (Acc a : st.accs(tab).values()) {
            n |= a.loginname.equals(name);
            p |= a.phone.equals(phone);
        }
        return n && p ? "Loginname and phone existed" : n ? "Loginname existed" : p ? "Phone existed" : null;
    }

    private static JSONObject sign(Store st, Req r, String tab) {
        if (r.get("loginname").isEmpty() || r.get("loginpsd").isEmpty() || r.get("phone").isEmpty()) {
            throw fail("請填寫完整資料");
        }
        String taken = taken(st, tab, r.get("loginname"), r.get("phone"));
        if (taken != null) {
            throw fail(taken);
        }
        Acc a = new Acc();
        if (tab.equals("M")) {
            a.profession = st.professions(r.get("mas_data"));
            a.age = r.get("age");
            a.dailyFrom = r.get("daily_from");
            a.dailyTo = r.get("daily_to");
            a.remark = r.get("remark");
            a.workStatus = st.label("unworking");
        } else {
            a.type = st.label(r.get("type").equals("2") ? "type2" : "type1");
        }
        a.tab = tab;
        a.id = st.next();
        a.no = tab + (10001 + st.accs(tab).size());
        a.loginname = r.get("loginname");
        a.password = r.get("loginpsd");
        a.nickname = r.get("nickname");
        a.phone = r.get("phone");
        a.token = Store.token();
        st.accs(tab).put(a.id, a);
        st.tell(a, "歡迎加入", "歡迎 " + a.nickname + "！你的會員編號是 " + a.no + "。");
        return ok(tab.equals("M") ? "mas_id" : "comp_id", a.id, "token", a.token);
    }

    private static JSONObject login(Store st, Req r, String tab) {
        for (Acc a : st.accs(tab).values()) {
            if (a.loginname.equals(r.get("loginname")) && a.password.equals(r.get("password"))) {
                a.token = Store.token();
                return ok(tab.equals("M") ? "mas_id" : "comp_id", a.id, "token", a.token);
            }
        }
        throw fail("賬號或密碼錯誤");
    }
}
