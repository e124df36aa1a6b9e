/*
 * Local stand-in for the app's back end (not part of the app): the REST paths the app calls
 * (ApiInterface, BmApiInterface, UrlParserNew's node and image URLs, the photo uploads and the
 * liveness module's calls), answered in the JSON shapes the app's parsers read.
 * Every answer follows the app's convention: RESPONSECODE 1 and ERRCODE 0 on success,
 * RESPONSECODE 2 with an ERRCODE and a MSG otherwise.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.backend.Store.Member;
import standin.backend.Store.Photo;

final class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One HTTP request: query and form (or multipart) fields, uploaded files, lower-case headers. */
    static final class Req {
        String method = "GET", host = "", path = "/";
        final Map<String, String> q = new HashMap<>(), form = new HashMap<>(), headers = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String f(String k) { String v = form.get(k); return v == null ? "" : v; }
        String q(String k) { String v = q.get(k); return v == null ? "" : v; }

        static Req of(String method, String host, String uri, Map<String, String> headers, byte[] body) {
            Req r = new Req();
            r.method = method;
            r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            r.headers.putAll(headers);
            int qi = uri.indexOf('?');
            String path = qi < 0 ? uri : uri.substring(0, qi);
            if (qi >= 0) parseForm(uri.substring(qi + 1), r.q);
            path = ("/" + path).replaceAll("/+", "/");
            r.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) parseMultipart(body, type, r);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            return r;
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    static void parseMultipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, data);
                else r.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------------

    static Resp handle(Req r) {
        synchronized (Store.class) {
            Object out;
            try {
                out = route(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, fail(500, "Server error: " + e));
            }
            if (out instanceof Resp) return (Resp) out;
            if (out == null) return json(404, fail(404, "Unknown path " + r.path));
            return json(200, out);
        }
    }

    static Resp json(int status, Object o) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String msg) { return o("RESPONSECODE", 1, "ERRCODE", 0, "MSG", msg); }

    static Map<String, Object> fail(int err, String msg) {
        return o("RESPONSECODE", 2, "ERRCODE", err, "MSG", msg, "ERRORMSG", msg, "REMAININGTIME", remaining());
    }

    static Map<String, Object> expired() { return fail(99, "Your session has ended. Please log in again."); }

    /** seconds until the daily limits reset at midnight */
    static String remaining() {
        LocalDateTime now = LocalDateTime.now();
        return String.valueOf(ChronoUnit.SECONDS.between(now, now.toLocalDate().plusDays(1).atTime(LocalTime.MIDNIGHT)));
    }

    static void log(String s) { System.out.println("[standin-backend] " + s); }

    /** the member a request is made for: the id in the query or the form */
    static Member me(Req r) {
        for (String id : new String[]{r.q("SDBMMATRIID"), r.q("MATRIID"), r.f("ID"), r.f("MatriId"), r.f("")}) {
            Member m = Store.find(id);
            if (m != null) return m;
        }
        return null;
    }

    /** the member, if the request comes from a live session (a token sent must be one the member holds) */
    static Member session(Member m, Req r) {
        if (m == null || m.deleted) return null;
        String t = r.f("TOKENID");
        return t.isEmpty() || m.tokens.contains(t) ? m : null;
    }

    static Object route(Req r) {
        String p = r.path;
        if (r.host.equals("permission.service.example")) return permission(r);
        if (r.method.equals("GET")) return get(r);
        String[] seg = p.substring(1).split("/");
        switch (p) {
            case "/mminitialfetch.php": return o("RESPONSECODE", 1, "ERRCODE", 0, "RES", Store.LISTS);
            case "/registration/register.php": return register(r);
            case "/applogin/loginemailcheck.php": return emailCheck(r);
            case "/applogin/loginwithdet.php": return login(r);
            case "/fblogin/fbloginwithtoken.php": return fbLogin(r);
            case "/applogin/forgotpasswordrequest.php": return resetRequest(r.f("ID"));
            case "/applogin/forgotpasswordpin.php": return resetPin(r);
            case "/applogin/forgotpassword.php": return resetPassword(r);
            case "/applogin/logout.php": return logout(r);
            case "/registration/sendotp.php": return otp(r);
            case "/registration/resendotp.php": return resendOtp(r);
            case "/registration/missedcallverify.php": return missedCall(r);
            case "/registration/getresidence.php": return residence(r);
            case "/registration/memberlangsettings.php": return language(r);
            case "/registration/reportabuse.php": return report(r);
            case "/registration/apprating.php": return note(Store.ratings, r, "RATING", "Thank you for rating us");
            case "/feedback/feedback.php": return note(Store.feedback, r, "Feedback", "Thank you for your feedback");
            case "/deleteprofile/deleteprofileapi.php": return deleteProfile(r);
            case "/editprofile/editprofile.php": return editFetch(r);
            case "/editprofile/editprofileupdate.php": return editUpdate(r);
            case "/editprofile/editprofiledatacomplete.php": return completeness(r);
            case "/editprofile/changeemail.php": return changeEmail(r);
            case "/editprofile/getcontactdet.php": return contact(r);
            case "/editprofile/forgotpasswordpin.php": {
                Member m = session(me(r), r);
                return m == null ? expired() : resetRequest(m.email);
            }
            case "/matches/matches.php": return matches(r);
            case "/matches/viewmatches.php": return viewMatches(r);
            case "/matches/superchat.php": return superChat(r);
            case "/apppayment/mobpaymentpackages.php": return packages(r);
            case "/apppayment/paymentvisittrack.php": return session(me(r), r) == null ? expired() : ok("");
            case "/apppayment/upgradeprofile.php": return pay(r, false);
            case "/apppayment/paypalpayments/paypalpay.php": return pay(r, true);
            case "/apppayment/memberspaymentsettings.php": return renewal(r);
            case "/apppayment/memberdetails.php": return membership(r);
            case "/apppayment/cancelmembership.php": return cancelDetails(r);
            case "/apppayment/cancelmembershiprequest.php": return cancelRequest(r);
            case "/photo/addphoto.php": return upload(r, false);
            case "/photo/selfiephoto.php": return upload(r, true);
            case "/photo/enlargephotodisplay.php": return photos(r);
            case "/photo/deletephoto.php": return deletePhoto(r);
            case "/photo/mainphoto.php":
            case "/photo/makemainphoto.php": return mainPhoto(r);
            case "/photo/cropphoto.php": return crop(r);
            case "/v2": return liveness(r);
            case "/":
                if (r.host.equals("localhost") || r.host.equals("127.0.0.1")) return liveness(r);
                if (r.form.containsKey("ONLINESTATUS")) return list(r, "onlinemembers", me(r));
                if (r.form.containsKey("x")) return crop(r);
                if (r.form.containsKey("PHOTOID")) return mainPhoto(r);
                return null;
            default:
        }
        if (seg.length == 3 && seg[0].equals("search")) return list(r, seg[1], session(Store.find(seg[2]), r));
        if (seg.length == 4 && seg[0].equals("communication")) return communicate(r, seg[1], session(Store.find(seg[2]), r), Store.find(seg[3]));
        if (seg.length == 4 && seg[0].equals("profile") && seg[1].equals("view-profile")) return viewProfile(r, session(Store.find(seg[2]), r), Store.find(seg[3]));
        return null;
    }

    // ---- GET: photos over the image host, and the web pages the settings open

    static Object get(Req r) {
        String[] seg = r.path.substring(1).split("/");
        if (seg.length == 3 && seg[0].equals("photos")) {
            Member m = Store.find(seg[1]);
            int id = Store.num(seg[2].replace(".jpg", ""), -1);
            if (m != null && !m.deleted) {
                for (Photo ph : m.photos) if (ph.id == id) return new Resp(200, "image/jpeg", ph.bytes);
                if (m.selfie != null && m.selfie.id == id) return new Resp(200, "image/jpeg", m.selfie.bytes);
            }
            return new Resp(404, "text/plain", "no such photo".getBytes(StandardCharsets.UTF_8));
        }
        if (r.path.equals("/banners/widenfilter.jpg")) return new Resp(200, "image/jpeg", Store.placeholder(new java.awt.Color(0x90A4AE), ""));
        if (r.path.endsWith(".php")) {
            String title = r.path.contains("privacy") ? "Privacy policy" : r.path.contains("terms") ? "Terms of use" : "Payments";
            String html = "<html><body><h1>" + title + "</h1><p>This page is served by the local stand-in back end.</p></body></html>";
            return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    // ---- registration and login

    static Object register(Req r) {
        String page = r.f("REGPAGE");
        if (page.equals("1")) {
            String email = r.f("EMAIL"), pw = r.f("PASSWORD");
            if (email.isEmpty() || pw.isEmpty()) return fail(1, "Please enter your email and a password");
            if (Store.byEmail(email) != null) return fail(3, "This email is already registered. Please log in.");
            Member m = Store.newMember();
            m.email = email;
            m.password = pw;
            m.source = r.f("SOURCE");
            return registered(m, "Your account has been created");
        }
        if (page.equals("3")) {
            String fb = r.f("FBUSERID");
            if (fb.isEmpty()) return fail(1, "Facebook sign-in failed");
            Member m = Store.byFb(fb);
            if (m == null) m = Store.byEmail(r.f("EMAIL"));
            if (m == null) {
                m = Store.newMember();
                m.email = r.f("EMAIL");
            }
            m.fbUserId = fb;
            m.fbToken = r.f("FBTOKEN");
            Object err = basics(m, r);
            return err != null ? err : registered(m, "Your account has been created");
        }
        Member m = session(me(r), r);
        if (m == null) return expired();
        Object err = basics(m, r);
        return err != null ? err : registered(m, "Your details have been saved");
    }

    static Object basics(Member m, Req r) {
        String name = r.f("NAME").trim(), gender = r.f("GENDER");
        int d = Store.num(r.f("DAYOFBIRTH"), 0), mo = Store.num(r.f("MONOFBIRTH"), 0), y = Store.num(r.f("YEAROFBIRTH"), 0);
        if (name.isEmpty()) return fail(1, "Please enter your name");
        if (!gender.equals("M") && !gender.equals("F")) return fail(2, "Please select your gender");
        if (y < 1900 || mo < 1 || mo > 12 || d < 1 || d > 31) return fail(3, "Please enter your date of birth");
        int oldD = m.day, oldM = m.month, oldY = m.year;
        m.day = d; m.month = mo; m.year = y;
        if (m.age() < 18) {
            m.day = oldD; m.month = oldM; m.year = oldY;
            return fail(4, "You must be at least 18 years old to register");
        }
        m.name = name;
        m.gender = gender;
        return null;
    }

    static Object registered(Member m, String msg) {
        String token = Store.hex(16);
        m.tokens.add(token);
        return o("RESPONSECODE", 1, "ERRCODE", 0, "MSG", msg, "MATRIID", m.id, "REGID", m.id, "ENCID", m.encId, "TOKENID", token);
    }

    static Object emailCheck(Req r) {
        String email = r.f("ID");
        if (email.isEmpty()) return fail(1, "Please enter your email");
        Member m = Store.byEmail(email);
        if (m == null) return fail(4, "This email is not registered yet");
        if (m.password.isEmpty() && !m.fbUserId.isEmpty()) return fail(5, "This email is registered through Facebook");
        return ok("");
    }

    static Object login(Req r) {
        String id = r.f("ID"), pw = r.f("PASSWORD");
        Member m = !id.isEmpty() ? Store.byEmail(id) : Store.find(r.f("MatriId"));
        if (m == null || m.deleted || pw.isEmpty() || !pw.equals(m.password)) return fail(1, "The email or password is incorrect");
        if (!r.f("REGISTERID").isEmpty()) m.pushId = r.f("REGISTERID");
        return loginAnswer(m);
    }

    static Object fbLogin(Req r) {
        Member m = Store.byFb(r.f("ID"));
        if (m == null) return fail(2, "Please complete your registration");
        if (!r.f("FBTOKEN").isEmpty()) m.fbToken = r.f("FBTOKEN");
        return loginAnswer(m);
    }

    static Object loginAnswer(Member m) {
        String token = Store.hex(16);
        m.tokens.add(token);
        int likedMe = 0, matches = 0;
        for (Member x : Store.members.values()) {
            if (x == m || Store.hidden(m, x)) continue;
            if (x.likes.containsKey(m.id)) likedMe++;
            if (!x.gender.equals(m.gender) && !x.name.isEmpty() && Store.fits(m, x)) matches++;
        }
        Map<String, Object> profile = o("MATRIID", String.valueOf(m.id), "NAME", m.name, "AGE", m.age(), "GENDER", m.gender,
                "MEMTYPE", m.memType(), "TIMECREATED", m.created, "CITY", m.get("City"), "EDUCATION", m.get("Education"),
                "HEIGHT", m.get("Height"), "MARITALSTATUS", m.get("MaritalStatus"), "OCCUPATION", m.get("Occupation"));
        String url = m.mainPhotoUrl();
        Map<String, Object> a = ok("You are logged in");
        a.putAll(o("ENCID", m.encId, "TOKENID", token, "PROFILEIDS", o("PROFILEID", List.of(profile)),
                "MEMBERSTATSPHOTO", o("PHOTOAVAILABLE", m.photos.isEmpty() ? "0" : "1", "PHOTOPROTECTED", "0",
                        "PHOTOUPCOUNT", String.valueOf(m.photos.size()),
                        "PHOTO", o("PHOTOAVAILABLE", m.photos.isEmpty() ? "0" : "1", "PHOTOCOUNT", m.photos.size(),
                                "PHOTOURL", url, "THUMIMG", url, "THUMIMGS", url)),
                "PACKAGES", o("PKG", pkgs()), "PACKAGEFEATURES", features(), "SELFIEPROMOCONTENT", o(
                        "TITLE", List.of("Get verified", "Verified profiles get more likes"),
                        "CONTENT", List.of("Take a selfie to verify your profile", "Members trust verified profiles"),
                        "IMAGES", List.of("", "")),
                "FORCEUPDATE", o("POPUPFLAG", 0, "CLOSEFLAG", 0),
                "RATING", o("LIKE", 5, "MUTUALLIKE", 1, "SUPERCHAT", 3, "PNPROFILESWIPE", 10, "POSITIVEACTION", 5,
                        "REWARDCOUNT", 1, "FORCEDPOPUP", 7, "FORCEDPOPUPLIKELIMIT", 2, "DAYSBETWEEN", 7),
                "MATCHESCOUNT", matches, "LIKEDCOUNT", likedMe, "VIEWEDCOUNT", m.viewedMe.size(), "INTERESTS", likedMe,
                "MATCHESBANNERCNT", "5", "PROFILECOMPLETENESS", String.valueOf(Store.completeness(m)),
                "REDIRECT", Store.redirect(m), "CONTACTPHONE", "+44 20 0000 0000", "CONTACTEMAIL", "support@mail.example",
                "PAIDSWIPES", "", "TODAYVIEWCNT", String.valueOf(m.viewedMe.size()), "MATCHESTIMERFLAG", 0, "PAIDSWIPECOUNT", 0,
                "MISSEDCALLFLAG", "1", "MISSEDCALLTOLLFREE", "+448000000000", "PPACTIONLIMIT", 10, "PPFEATUREACTIONLIMIT", 10,
                "PAYMENTVISITFLAG", 0, "FACEDETECTIONFLAG", 1, "LIVENESSFLAG", 1, "PAYMENTMODE", 1, "PPSELFIELIMIT", 5,
                "SELFIEMANDATORY", 0, "NONSELFIEPROFILECNT", 0, "USEABLEPROFILE", Store.unusable(m),
                "SELFIEBANNERDISPLAY", 0, "SELFIEBANNERFIRST", 1, "SELFIEBANNERSECOND", 1, "DYNAMICUPDATE", 0,
                "REGISTRATIONFLOWFLAG", 1, "PAYMENTTERMS", "Memberships renew automatically until cancelled.",
                "PAYTERMSURL", "https://api.companyapp.example/mmterms.php?APPTYPE=117", "CCAVENUEURL", ""));
        return a;
    }

    static Object logout(Req r) {
        Member m = me(r);
        if (m != null) m.tokens.remove(r.f("TOKENID"));
        return ok("You are logged out");
    }

    // ---- password reset and phone OTP: codes are printed on stdout

    static Object resetRequest(String email) {
        Member m = Store.byEmail(email);
        if (m == null) return fail(1, "No account is registered with this email");
        String pin = Store.issueCode("reset:" + email, 4);
        Store.pinChecked.remove(email);
        log("password reset PIN for member " + m.id + ": " + pin);
        return ok("We have sent a PIN to your email");
    }

    static Object resetPin(Req r) {
        String email = r.f("ID"), pin = Store.codes.get("reset:" + email);
        if (Store.byEmail(email) == null) return fail(1, "No account is registered with this email");
        if (pin == null || !pin.equals(r.f("PINNO").trim())) return fail(2, "The PIN is not correct");
        Store.pinChecked.add(email);
        return ok("Your PIN is verified");
    }

    static Object resetPassword(Req r) {
        String email = r.f("ID"), pw = r.f("NEWPASSWORD");
        Member m = Store.byEmail(email);
        if (m == null) return fail(1, "No account is registered with this email");
        if (!Store.pinChecked.contains(email)) return fail(2, "Please verify the PIN first");
        if (pw.isEmpty() || !pw.equals(r.f("CONFIRMPASSWORD"))) return fail(3, "The passwords do not match");
        m.password = pw;
        m.tokens.clear();
        Store.pinChecked.remove(email);
        Store.codes.remove("reset:" + email);
        return ok("Your password has been reset. Please log in.");
    }

    static Object otp(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        String mobile = r.f("MOBILENO"), cc = r.f("CCODE"), key = "otp:" + m.id + ":" + cc + ":" + mobile;
        if (mobile.isEmpty()) return fail(1, "Please enter your mobile number");
        if (r.f("PAGE").equals("5")) {
            String code = Store.codes.get(key);
            if (code == null || !code.equals(r.f("PINNO").trim())) return fail(2, "The OTP is not correct");
            Store.codes.remove(key);
            m.mobile = plain(mobile);
            m.ccode = plain(cc).replace("+", "");
            m.phoneVerified = true;
            Map<String, Object> a = ok("Your mobile number is verified");
            a.put("SUCCESSMSG", a.get("MSG"));
            return a;
        }
        log("OTP for member " + m.id + ": " + Store.issueCode(key, 4));
        Map<String, Object> a = ok("We have sent an OTP to your mobile number");
        a.put("SUCCESSMSG", a.get("MSG"));
        return a;
    }

    /** the text of a value the app sends encrypted (Config.encryptCredentials, URL-encoded) */
    static String plain(String v) {
        try {
            return new String(java.util.Base64.getDecoder().decode(URLDecoder.decode(v, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    /** the member has called the toll-free line from the number waiting for its OTP: that number is verified */
    static Object missedCall(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        String mobile = r.f("MOBILENO"), cc = r.f("CCODE");
        if (Store.codes.remove("otp:" + m.id + ":" + cc + ":" + mobile) == null)
            return fail(1, "No missed call has reached us from this number. Please verify it with an OTP.");
        m.mobile = plain(mobile);
        m.ccode = plain(cc).replace("+", "");
        m.phoneVerified = true;
        return ok("Your mobile number is verified");
    }

    static Object resendOtp(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        String key = "otp:" + m.id + ":" + r.f("CCODE") + ":" + r.f("MOBILENO");
        if (!Store.codes.containsKey(key)) return fail(1, "Please request an OTP first");
        log("OTP for member " + m.id + ": " + Store.issueCode(key, 4));
        return ok("We have sent the OTP again");
    }

    // ---- profile

    static final List<String> EDIT_KEYS = List.of("Height", "MaritalStatus", "EatingHabits", "DrinkingHabits", "SmokingHabits",
            "HairType", "Education", "Occupation", "OccupationInDetail", "City", "State", "Country", "ResidentStatus", "Ethnicity",
            "Nationality", "EyeColor", "HairColor", "Relocate", "EyeWear", "ProfileDescription",
            "PPStHeight", "PPEndHeight", "PPStAge", "PPEndAge", "PPMaritalStatus", "PPCountry", "PPState", "PPCity",
            "PPEatingHabits", "PPDrinkingHabits", "PPSmokingHabits", "PPHairType", "PPOccupation", "PPEducation", "PPEthnicity",
            "PPEyeColor", "PPResidencyStatus", "PPRelocate", "PPEyeWear", "PPHairColor", "PPNationality");

    static Object editUpdate(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        int changed = 0;
        // free text comes with the app's "!~!" end mark
        for (String k : EDIT_KEYS) if (r.form.containsKey(k)) { m.f.put(k, r.f(k).replace("!~!", "").trim()); changed++; }
        if (!r.f("NAME").trim().isEmpty()) { m.name = r.f("NAME").trim(); changed++; }
        if (!r.f("EMAIL").isEmpty()) { m.contactEmail = r.f("EMAIL"); changed++; }
        if (changed == 0) return fail(1, "Nothing to update");
        Map<String, Object> a = ok("");
        a.putAll(o("MATRIID", m.id, "REGID", m.id, "ENCID", m.encId));
        return a;
    }

    static Object editFetch(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < m.photos.size(); i++) {
            Photo ph = m.photos.get(i);
            list.add(o("MainPhoto", i == 0 ? 1 : 0, "PHOTOID", ph.id, "PHOTOPATH", "/photos/" + m.id + "/" + ph.id + ".jpg",
                    "PHOTOSTATUS", ph.status, "PHOTOURL", m.photoUrl(ph)));
        }
        Map<String, Object> photo = o("PHOTOAVAILABLE", m.photos.isEmpty() ? "0" : "1", "PHOTOCOUNT", String.valueOf(m.photos.size()),
                "PHOTODET", o("PHOTO", list));
        Map<String, Object> pp = new LinkedHashMap<>();
        for (String k : EDIT_KEYS) {
            if (!k.startsWith("PP")) continue;
            String v = m.get(k), key = k.toUpperCase(Locale.ROOT);
            if (k.matches("PP(St|End)(Age|Height)")) pp.put(key, v.isEmpty() ? (k.endsWith("Age") ? (k.startsWith("PPSt") ? "18" : "88") : (k.startsWith("PPSt") ? "1" : "49")) : v);
            else pp.put(key, v.isEmpty() ? List.of() : Arrays.asList(v.split("~")));
        }
        Map<String, Object> profile = o("MATRIID", m.id,
                "ABOUTME", o("PROFILEDESCRIPTION", m.get("ProfileDescription")),
                "BASIC", o("AGE", String.valueOf(m.age()), "NAME", m.name, "HEIGHT", m.get("Height"), "MARITALSTATUS", m.get("MaritalStatus"),
                        "EATINGHABITS", m.get("EatingHabits"), "DRINKINGHABITS", m.get("DrinkingHabits"), "SMOKINGHABITS", m.get("SmokingHabits")),
                "BASIC_DETAILS", o("COUNTRYCODE", m.ccode, "EMAIL", m.contactEmail, "MOBILENO", m.mobile),
                "FAMILY", o("ETHNICITY", m.get("Ethnicity")),
                "LOCATION", o("CITY", m.get("City"), "CITYKEY", m.get("City"), "STATE", m.get("State"), "STATEKEY", m.get("State"),
                        "COUNTRY", Store.label("COUNTRY", m.get("Country")), "COUNTRYKEY", m.get("Country"),
                        "COUNTRYFROM", m.get("Nationality"), "RESIDENCYSTATUS", m.get("ResidentStatus"), "LIVINGSITUATION", "",
                        "WILLINGTOMOVEABROAD", m.get("Relocate"), "WANTTOGETMARRIED", m.get("EyeWear")),
                "PARTNERPREF", pp, "PHOTO", photo,
                "PROFESSIONAL", o("EDUCATION", m.get("Education"), "OCCUPATION", m.get("Occupation"), "OCCUPATIONINDETAIL", m.get("OccupationInDetail")),
                "RELIGIOUS", o("RELIGION", "Muslim", "SECT", m.get("HairType"), "PRACTICEOFRELIGION", m.get("EyeColor"), "PRAYERFREQUENCY", m.get("HairColor")));
        Map<String, Object> a = ok("");
        a.putAll(o("ENCID", m.encId, "TOKENID", r.f("TOKENID"), "REGID", m.id, "REDIRECT", Store.redirect(m),
                "VERIFYBADGE", m.selfieStatus.equals("1") ? 1 : 0, "SELFIEHEADER", "Verify your profile",
                "SELFIECONTENT1", "Take a selfie", "SELFIECONTENT2", "We compare it with your photos", "SELFIECONTENT3", "Get the verified badge",
                "PHOTO", photo, "PROFILE", profile));
        return a;
    }

    static Object completeness(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Map<String, Object> a = ok(String.valueOf(Store.completeness(m)));
        a.putAll(o("MATRIID", m.id, "PROFILECOMPLETNESS", String.valueOf(Store.completeness(m))));
        return a;
    }

    static Object changeEmail(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        if (r.f("EMAIL").isEmpty()) return fail(1, "Please enter your email");
        m.contactEmail = r.f("EMAIL");
        return ok("Your email has been changed");
    }

    static Object contact(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Map<String, Object> a = ok(m.contactEmail);
        a.putAll(o("MATRIID", m.id, "EMAIL", m.contactEmail, "MOBILENO", m.mobile, "COUNTRYCODE", m.ccode));
        return a;
    }

    static Object residence(Req r) {
        String q = (r.f("q").isEmpty() ? r.f("Q") : r.f("q")).trim().toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (String[] c : Store.CITIES) {
            String country = Store.label("COUNTRY", c[0]);
            if (q.isEmpty() || (c[2] + " " + c[1] + " " + country).toLowerCase(Locale.ROOT).contains(q))
                out.add(o("CITYNAME", c[2], "STATENAME", c[1], "COUNTRYNAME", country, "DOCID", c[0] + "-" + c[1] + "-" + c[2]));
        }
        Map<String, Object> a = ok("");
        a.put("RESIDENCE", out);
        return a;
    }

    static Object language(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        if (!r.f("LANG").isEmpty()) m.lang = r.f("LANG");
        return ok("Your language has been saved");
    }

    static Object deleteProfile(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        m.deleted = true;
        m.tokens.clear();
        Store.feedback.add(Map.of("ID", String.valueOf(m.id), "REASON", r.f("REASON"), "DESCRIPTION", r.f("DESCRIPTION")));
        Chat.dropMember(m.id);
        log("member " + m.id + " deleted the profile");
        return ok("Your profile has been deleted");
    }

    /** feedback and ratings are kept as sent; a deleted member may still send them */
    static Object note(List<Map<String, String>> into, Req r, String key, String msg) {
        if (r.f(key).isEmpty()) return fail(1, "Please enter your " + key.toLowerCase(Locale.ROOT));
        Map<String, String> entry = new LinkedHashMap<>(r.form);
        entry.putAll(r.q);
        into.add(entry);
        return ok(msg);
    }

    static Object report(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Map<String, String> entry = new LinkedHashMap<>(r.form);
        entry.put("REPORTER", String.valueOf(m.id));
        Store.abuse.add(entry);
        Member other = Store.find(r.f("VIEWEDID"));
        Map<String, Object> a;
        if (r.form.containsKey("VIEWEDID")) {
            if (other == null || other == m) return fail(1, "This member could not be found");
            m.reports.add(other.id);
            a = ok("Thank you. We will review your report on " + other.name + ".");
        } else {
            a = ok("Thank you for telling us. Our team will look into it.");
        }
        a.put("REMAININGTIME", remaining());
        return a;
    }

    // ---- matches, likes, skips, blocks, views

    static Map<String, Object> card(Member me, Member m) {
        List<String> urls = new ArrayList<>();
        for (Photo ph : m.photos) urls.add(m.photoUrl(ph));
        return o("BASIC", o("ID", String.valueOf(m.id), "NAME", m.name, "AGE", String.valueOf(m.age()), "HEIGHT", intOrNull(m.get("Height")),
                        "MARITALSTATUS", intOrNull(m.get("MaritalStatus")), "GENDER", m.gender, "EATINGHABITS", intOrNull(m.get("EatingHabits")),
                        "SMOKINGHABITS", intOrNull(m.get("SmokingHabits")), "DRINKINGHABITS", intOrNull(m.get("DrinkingHabits"))),
                "PHOTO", o("PHOTOAVAILABLE", urls.isEmpty() ? "0" : "1", "PHOTOCOUNT", urls.size(), "THUMIMG", m.mainPhotoUrl(), "PHOTOURL", urls),
                "ABOUTME", o("PROFILEDESCRIPTION", m.get("ProfileDescription")),
                "RELIGIOUS", o("SECT", intOrNull(m.get("HairType")), "READQURAN", intOrNull(m.get("HairColor")), "PRACTICERELIGION", intOrNull(m.get("EyeColor"))),
                "PROFESSIONAL", o("EDUCATION", intOrNull(m.get("Education")), "OCCUPATION", intOrNull(m.get("Occupation")),
                        "OCCUPATIONINDETAIL", m.get("OccupationInDetail")),
                "LOCATION", o("COUNTRY", Store.label("COUNTRY", m.get("Country")), "CITY", m.get("City"), "NATIONALITY", intOrNull(m.get("Nationality")),
                        "RESIDENTSTATUS", intOrNull(m.get("ResidentStatus")), "RELOCATE", intOrNull(m.get("Relocate"))),
                "FAMILY", o("ETHNICITY", intOrNull(m.get("Ethnicity"))),
                "OTHERINFO", o("ENTRYTYPE", m.memType(), "BLOCKED", me.blocks.contains(m.id) ? 1 : 0, "REWARDCHAT", me.rewardChat,
                        "ONLINESTATUS", Store.online.contains(m.id) ? 1 : 0, "SHORTLISTED", me.likes.containsKey(m.id) ? 1 : 0,
                        "SEEKMRG", m.get("EyeWear")));
    }

    static Integer intOrNull(String s) {
        try { return s.isEmpty() ? null : Integer.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    /** home cards: members of the other gender who fit the partner preferences, not yet liked or skipped */
    static Object matches(Req r) {
        Member me = session(me(r), r);
        if (me == null) return expired();
        String gender = me.gender.isEmpty() ? r.f("GENDER") : me.gender.equals("M") ? "F" : "M";
        List<Object> cards = new ArrayList<>();
        int excluded = 0;
        for (Member m : Store.members.values()) {
            if (m == me || Store.hidden(me, m) || !m.gender.equals(gender) || m.name.isEmpty()) continue;
            if (me.likes.containsKey(m.id) || me.skips.containsKey(m.id)) continue;
            if (Store.fits(me, m)) cards.add(card(me, m)); else excluded++;
        }
        int viewed = 0;
        for (Member m : Store.members.values()) if (m.viewedMe.containsKey(me.id)) viewed++;
        boolean widen = cards.isEmpty() && excluded > 0;
        return o("RESPONSECODE", 1, "ERRCODE", 0, "MSG", "", "MATCHES", cards, "TOTALRESULTS", cards.size(), "VIEWCOUNT", viewed,
                "REWARDCHAT", me.rewardChat, "REMAININGTIME", remaining(),
                "WIDENFILTER", o("FILTERFLAG", widen ? 1 : 0, "HEADER", widen ? "No more matches" : "",
                        "CONTENT", widen ? excluded + " members are outside your partner preferences. Widen them to see more." : "",
                        "CTABUTTON", widen ? "Edit preferences" : "", "IMAGE", widen ? Store.IMAGE_HOST + "/banners/widenfilter.jpg" : ""));
    }

    static Object viewMatches(Req r) {
        Member me = session(me(r), r);
        if (me == null) return expired();
        Member other = Store.find(r.f("VIEWID"));
        if (other == null || Store.hidden(me, other)) return fail(3, "This profile is not available");
        if (other != me) other.viewedMe.put(me.id, System.currentTimeMillis());
        return ok("");
    }

    static Object viewProfile(Req r, Member me, Member other) {
        if (me == null) return expired();
        if (other == null || Store.hidden(me, other)) return fail(3, "This profile is not available");
        if (other != me) other.viewedMe.put(me.id, System.currentTimeMillis());
        return o("RESPONSECODE", 1, "ERRCODE", 0, "MSG", "", "MATCHES", List.of(card(me, other)), "TOTALRESULTS", 1,
                "VIEWCOUNT", 0, "REWARDCHAT", me.rewardChat, "REMAININGTIME", remaining(),
                "WIDENFILTER", o("FILTERFLAG", 0, "HEADER", "", "CONTENT", "", "CTABUTTON", "", "IMAGE", ""));
    }

    static Object superChat(Req r) {
        Member me = session(me(r), r);
        if (me == null) return expired();
        Member other = Store.find(r.f("PARTNERID"));
        if (other == null || other == me || Store.hidden(me, other)) return fail(3, "This member is not available");
        if (!me.paid && !me.superChats.contains(other.id)) {
            if (me.rewardChat <= 0) {
                Map<String, Object> a = fail(1, "Upgrade your membership to send more Super Chats");
                a.put("REWARDCHAT", 0);
                return a;
            }
            me.rewardChat--;
        }
        me.superChats.add(other.id);
        Map<String, Object> a = ok("You can now chat with " + other.name);
        a.putAll(o("REWARDCHAT", me.rewardChat, "PARTNERIMG", other.mainPhotoUrl(), "REMAININGTIME", remaining()));
        return a;
    }

    static Object communicate(Req r, String action, Member me, Member other) {
        if (me == null) return expired();
        if (other == null || other == me || other.deleted) return fail(3, "This member is not available");
        long now = System.currentTimeMillis();
        Map<String, Object> a;
        switch (action) {
            case "like": {
                if (Store.hidden(me, other)) return fail(3, "This member is not available");
                if (r.f("LIKE").equals("0")) {
                    me.likes.remove(other.id);
                    a = ok("You have removed your like");
                    break;
                }
                if (me.likes.containsKey(other.id)) return fail(2, "You have already liked " + other.name);
                me.skips.remove(other.id);
                me.likes.put(other.id, now);
                boolean mutual = Store.mutual(me, other);
                Store.push(other, GSON.toJson(o("messagetype", mutual ? 2 : 1, "receiverid", String.valueOf(other.id),
                        "senderid", String.valueOf(me.id), "sendername", me.name, "photo", me.mainPhotoUrl(), "cta", "View Profile",
                        "title", mutual ? "It's a match!" : me.name + " liked you", "message", me.name + ", " + me.age() + ", " + me.get("City"))));
                a = ok(mutual ? "It's a match! You and " + other.name + " like each other" : "You liked " + other.name);
                a.putAll(o("MUTUALLIKE", mutual ? 1 : 0, "PARTNERIMG", other.mainPhotoUrl()));
                break;
            }
            case "skip": {
                if (Store.hidden(me, other)) return fail(3, "This member is not available");
                if (r.f("SKIPLIST").equals("0")) {
                    me.skips.remove(other.id);
                    a = ok("The profile is back in your matches");
                    break;
                }
                if (me.skips.containsKey(other.id)) return fail(1, "You have already skipped " + other.name);
                me.likes.remove(other.id);
                me.skips.put(other.id, now);
                a = ok("You skipped " + other.name);
                break;
            }
            case "blocked": {
                if (r.f("BLOCKED").equals("0")) {
                    me.blocks.remove(other.id);
                    a = ok(other.name + " has been unblocked");
                } else {
                    me.blocks.add(other.id);
                    a = ok(other.name + " has been blocked. You will not see each other any more.");
                }
                break;
            }
            default:
                return null;
        }
        a.put("REMAININGTIME", remaining());
        a.put("REWARDCHAT", me.rewardChat);
        return a;
    }

    /** the interest lists: viewed you, liked you, I liked, skipped, mutual likes, online members */
    static Object list(Req r, String which, Member me) {
        if (me == null) return expired();
        List<Object[]> rows = new ArrayList<>();   // {member, time}
        for (Member m : Store.members.values()) {
            if (m == me || Store.hidden(me, m)) continue;
            boolean iLike = me.likes.containsKey(m.id), theyLike = m.likes.containsKey(me.id);
            Long t = null;
            switch (which) {
                case "viewedyoulist": t = me.viewedMe.get(m.id); break;
                case "likedyoulist": if (theyLike && !iLike) t = m.likes.get(me.id); break;
                case "ilikedlist": if (iLike && !theyLike) t = me.likes.get(m.id); break;
                case "mutuallike": if (iLike && theyLike) t = Math.max(me.likes.get(m.id), m.likes.get(me.id)); break;
                case "skipped": t = me.skips.get(m.id); break;
                case "onlinemembers": if (Store.online.contains(m.id) && !m.gender.equals(me.gender)) t = 0L; break;
                default: return null;
            }
            if (t != null) rows.add(new Object[]{m, t});
        }
        rows.sort(Comparator.comparingLong(x -> -(Long) x[1]));
        int start = Math.max(0, Store.num(r.f("STARTLIMIT"), 0)), count = Math.max(1, Store.num(r.f("ENDLIMIT"), 20));
        List<Object> page = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        for (int i = start; i < Math.min(rows.size(), start + count); i++) {
            Member m = (Member) rows.get(i)[0];
            String on = day.format(new Date((Long) rows.get(i)[1]));
            page.add(o("MATRIID", String.valueOf(m.id), "NAME", m.name, "AGE", m.age(), "GENDER", m.gender,
                    "HEIGHT", Store.num(m.get("Height"), 0), "CITY", m.get("City"), "STATE", m.get("State"),
                    "COUNTRY", Store.label("COUNTRY", m.get("Country")), "EATINGHABITS", Store.num(m.get("EatingHabits"), 0),
                    "RESIDENTSTATUS", Store.num(m.get("ResidentStatus"), 0), "SECT", Store.num(m.get("HairType"), 0),
                    "PROFESSION", Store.num(m.get("Occupation"), 0), "ENTRYTYPE", m.memType(),
                    "PHOTOAVAILABLE", m.photos.isEmpty() ? "0" : "1", "PHOTOPATH", m.mainPhotoUrl(),
                    "BLOCKED", me.blocks.contains(m.id) ? 1 : 0, "ONLINESTATUS", Store.online.contains(m.id) ? 1 : 0,
                    "SHORTLISTED", me.likes.containsKey(m.id) ? 1 : 0, "MESSAGE", "",
                    "LIKEDON", which.equals("skipped") ? null : on, "SKIPPEDON", which.equals("skipped") ? on : null));
        }
        return o("RESPONSECODE", 1, "ERRCODE", 0, "MSG", "", "TOTALRESULTS", rows.size(), "SEARCHRES", o("PROFILE", page));
    }

    // ---- photos

    /** photo uploads carry Basic auth with BuildConfig.ApiUserName / ApiPassword (MultipartUtilityNew) */
    static final String UPLOAD_AUTH = "Basic " + java.util.Base64.getEncoder().encodeToString("APIUSERNAME:APIPASSWORD".getBytes(StandardCharsets.UTF_8));

    static Object upload(Req r, boolean selfie) {
        if (!UPLOAD_AUTH.equals(r.headers.get("authorization"))) return json(401, fail(401, "Not authorized"));
        Member m = me(r);
        if (m == null) m = Store.find(r.f("ID"));
        if (session(m, r) == null) return expired();
        byte[] img = r.files.get("UPLOADPHOTO");
        if (img == null && !r.files.isEmpty()) img = r.files.values().iterator().next();
        if (img == null || decode(img) == null) {
            Map<String, Object> a = fail(1, "Please upload a valid photo");
            a.put("SELFIESTATUS", selfie ? 2 : 0);
            return a;
        }
        if (selfie) {
            if (r.f("LIVENESS").equals("0")) {
                m.selfieStatus = "2";
                Map<String, Object> a = fail(2, "We could not verify your selfie. Please try again.");
                a.put("SELFIESTATUS", 2);
                return a;
            }
            m.selfie = new Photo(Store.nextPhoto++, img);
            m.selfieStatus = "1";
            Map<String, Object> a = ok("Your selfie is verified");
            a.putAll(o("PHOTOID", String.valueOf(m.selfie.id), "PHOTOURL", m.photoUrl(m.selfie),
                    "PATH", "/photos/" + m.id + "/" + m.selfie.id + ".jpg", "SELFIESTATUS", 1));
            return a;
        }
        Photo ph = Store.addPhoto(m, img, r.f("MAINPHOTO").equals("1") || m.photos.isEmpty());
        Map<String, Object> a = ok("Your photo has been added");
        a.putAll(o("PHOTOID", String.valueOf(ph.id), "PHOTOURL", m.photoUrl(ph), "PATH", "/photos/" + m.id + "/" + ph.id + ".jpg", "SELFIESTATUS", 0));
        return a;
    }

    static BufferedImage decode(byte[] img) {
        try { return ImageIO.read(new ByteArrayInputStream(img)); } catch (IOException e) { return null; }
    }

    static Object photos(Req r) {
        Member viewer = me(r);
        Member m = r.form.containsKey("VIEWEDID") ? Store.find(r.f("VIEWEDID")) : viewer;
        if (m == null || m.deleted || (viewer != null && viewer != m && Store.hidden(viewer, m))) return fail(3, "This profile is not available");
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < m.photos.size(); i++) {
            Photo ph = m.photos.get(i);
            list.add(o("PHOTOURL", m.photoUrl(ph), "PHOTOID", String.valueOf(ph.id), "MAINPHOTO", i == 0 ? "1" : "0",
                    "PHOTOPATH", "/photos/" + m.id + "/" + ph.id + ".jpg", "PHOTOSTATUS", Store.num(ph.status, 1)));
        }
        Map<String, Object> a = ok("");
        a.putAll(o("TOTALPHOTOS", list.size(), "PHOTODET", o("PHOTO", list)));
        return a;
    }

    static Photo photo(Member m, String id) {
        for (Photo ph : m.photos) if (String.valueOf(ph.id).equals(id.trim())) return ph;
        return null;
    }

    static Object deletePhoto(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Photo ph = photo(m, r.f("PHOTOID"));
        if (ph == null) return fail(1, "This photo could not be found");
        m.photos.remove(ph);
        return ok("Your photo has been deleted");
    }

    static Object mainPhoto(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Photo ph = photo(m, r.f("PHOTOID"));
        if (ph == null) return fail(1, "This photo could not be found");
        m.photos.remove(ph);
        m.photos.add(0, ph);
        return ok("Your main photo has been changed");
    }

    static Object crop(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Photo ph = photo(m, r.f("PHOTOID"));
        BufferedImage img = ph == null ? null : decode(ph.bytes);
        if (img == null) return fail(1, "This photo could not be found");
        int x = Math.max(0, Store.num(r.f("x"), 0)), y = Math.max(0, Store.num(r.f("y"), 0));
        int w = Math.min(img.getWidth() - x, Store.num(r.f("w"), img.getWidth())), h = Math.min(img.getHeight() - y, Store.num(r.f("h"), img.getHeight()));
        if (w <= 0 || h <= 0) return fail(2, "The crop area is outside the photo");
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        out.getGraphics().drawImage(img.getSubimage(x, y, w, h), 0, 0, null);
        ph.bytes = Store.jpeg(out);
        return ok("Your photo has been cropped");
    }

    // ---- payments: the stand-in takes no money; payments fail unless a test has called BackendServer.setPaid(true)

    static List<Object> pkgs() {
        return List.of(o("PACKAGEID", "1", "PACKAGENAME", "Premium", "PACKAGEAMOUNT", "19.99", "PACKAGEDURATION", "1 month", "CURRENCY", "USD", "CURRENCYSYMBOL", "$"),
                o("PACKAGEID", "2", "PACKAGENAME", "Premium", "PACKAGEAMOUNT", "39.99", "PACKAGEDURATION", "3 months", "CURRENCY", "USD", "CURRENCYSYMBOL", "$"),
                o("PACKAGEID", "3", "PACKAGENAME", "Premium", "PACKAGEAMOUNT", "59.99", "PACKAGEDURATION", "6 months", "CURRENCY", "USD", "CURRENCYSYMBOL", "$"));
    }

    static Map<String, Object> features() {
        return o("IMAGES", List.of("swipes", "filters", "viewed", "superchat", "premium", "liked", "skipped"),
                "TITLE", List.of("Unlimited swipes", "Advanced filters", "Who viewed you", "Super Chat", "Premium look", "Who liked you", "Skipped profiles"),
                "CONTENT", List.of("Swipe as much as you like", "Find exactly who you are looking for", "See who viewed your profile",
                        "Chat before you match", "Stand out with a premium badge", "See everyone who liked you", "Give skipped profiles another look"));
    }

    static Object packages(Req r) {
        if (session(me(r), r) == null) return expired();
        Map<String, Object> a = ok("");
        a.putAll(o("PAYPALFLAG", 1, "PACKAGEDETAILS", o("PKG", pkgs()), "PACKAGEFEATURES", features(),
                "PAYMENTTERMS", "Memberships renew automatically until cancelled.",
                "PAYTERMSURL", "https://api.companyapp.example/mmterms.php?APPTYPE=117"));
        return a;
    }

    static Object pay(Req r, boolean paypal) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        String pkg = paypal ? r.f("category") : r.f("PRODUCTID");
        if (!BackendServer.paid) {
            log("payment for member " + m.id + " (package " + pkg + ") declined: the stand-in takes no payments");
            Map<String, Object> a = fail(3, "The payment could not be completed");
            a.put("PAYLOGINURL", "");
            return a;
        }
        m.paid = true;
        m.renewal = true;
        m.f.put("package", pkg.isEmpty() ? "1" : pkg);
        Map<String, Object> a = ok("Your payment was successful");
        a.put("PAYLOGINURL", paypal ? "https://api.companyapp.example/paymentdone.php" : "");
        return a;
    }

    static Map<String, String> pkg(Member m) {
        for (Object o : pkgs()) {
            @SuppressWarnings("unchecked") Map<String, String> p = (Map<String, String>) o;
            if (p.get("PACKAGEID").equals(m.get("package"))) return p;
        }
        @SuppressWarnings("unchecked") Map<String, String> first = (Map<String, String>) pkgs().get(0);
        return first;
    }

    static Object renewal(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        if (r.form.containsKey("RENEWALVAL")) {
            if (!m.paid) return fail(1, "You have no membership to renew");
            m.renewal = r.f("RENEWALVAL").equals("1");
        }
        Map<String, Object> a = ok(m.paid ? "" : "You are on the free membership");
        a.putAll(o("EXPIREDATE", m.paid ? LocalDateTime.now().plusMonths(1).toLocalDate().toString() : "", "PAYCANCELFLAG", m.paid ? 1 : 0,
                "RENEWALFLAG", m.paid ? 1 : 0, "RENEWALVAL", m.renewal ? 1 : 0, "MSHIPCANCELDATE", "",
                "PACKAGEAMOUNT", m.paid ? pkg(m).get("PACKAGEAMOUNT") : "", "PACKAGENAME", m.paid ? pkg(m).get("PACKAGENAME") : ""));
        return a;
    }

    static Object membership(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        return o("RESPONSECODE", "1", "ERRORCODE", "0", "MATRIID", String.valueOf(m.id), "MEMBERSHIPTYPE", m.paid ? "Premium" : "Free",
                "EXPIRYDATE", m.paid ? LocalDateTime.now().plusMonths(1).toLocalDate().toString() : "",
                "EXPIRYNOTE", m.paid ? "Your membership renews automatically" : "Upgrade to enjoy premium benefits",
                "LASTONLINEPAYMENTPRODUCTID", m.paid ? m.get("package") : "", "LASTPAYMENT", "", "TERMSURL",
                "https://api.companyapp.example/mmterms.php?APPTYPE=117", "VALIDDAYS", m.paid ? "30" : "0",
                "BENEFITS", m.paid ? features().get("TITLE") : List.of());
    }

    static Object cancelDetails(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        Map<String, Object> a = ok("");
        a.put("MEMDETAILS", o("CONTENT", List.of("Advanced filters", "More matches every day", "Who viewed your profile"),
                "IMAGES", List.of("filters", "matches", "viewedprofile")));  // one content line for each of the app's three images
        return a;
    }

    static Object cancelRequest(Req r) {
        Member m = session(me(r), r);
        if (m == null) return expired();
        if (!m.paid) return fail(1, "You have no membership to cancel");
        m.renewal = false;
        Map<String, Object> a = ok("Your membership will not renew");
        a.put("MEMDETAILS", null);
        return a;
    }

    // ---- the liveness module: its permission check and the selfie verdict

    static Object permission(Req r) {
        String key = r.headers.getOrDefault("authkey", "");
        if (key.isEmpty()) return json(401, o("status", 401, "permission", List.of(), "message", "No auth key"));
        return o("status", 200, "permission", List.of("photo-sdk"), "message", "Authorized", "transactionId", Store.hex(8));
    }

    static Object liveness(Req r) {
        if (r.headers.getOrDefault("authkey", "").isEmpty() && r.host.equals("api.example"))
            return json(401, o("status", 401, "message", "No auth key"));
        byte[] img = r.files.get("image");
        if (img == null && !r.files.isEmpty()) img = r.files.values().iterator().next();
        boolean live = img != null && decode(img) != null;
        return o("status", 200, "livenessStatus", live ? 1.0 : 0.0, "message", live ? "Live face" : "No usable image",
                "transactionId", Store.hex(8));
    }

    private Api() {
    }
}
