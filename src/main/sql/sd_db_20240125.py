#!/usr/bin/env python3
"""Builds src/main/res/raw/sd_db_20240125.db, the bundled question database (R.raw.sd_db_20240125), and the next
bank that the backend stand-in serves as a question-bank update (stubs/backend/data/media/questions.db).

This script is the source of the file: run `python3 src/main/sql/sd_db_20240125.py` from the project root and commit
the .db it writes. All questions are made up from the small tables below (one table row gives a forward and a reverse
single-choice question and a true and a false judge question). Tables and columns are the ones that QuestionRepository
and the greenDAO DAOs read; PRAGMA user_version is the greenDAO schema version (SchemaDaoMaster, 4).
"""
import os
import shutil
import sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "res", "raw", "sd_db_20240125.db")
# The next bank, which the backend stand-in serves for the question-bank update (update_db, down_path)
NEXT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", "..", "stubs", "backend", "data", "media",
                    "questions.db")

SCHEMA = """
CREATE TABLE question_info (id INTEGER PRIMARY KEY, answer TEXT, answerkeyword TEXT, explain_gif TEXT, explain_jq TEXT,
  explain_js TEXT, explain_mp3 TEXT, image TEXT, image_ydt TEXT, issue TEXT, opts TEXT, skillkeyword TEXT,
  titlekeyword TEXT, issuemp3 TEXT, answermp3 TEXT, explainjsmp3 TEXT, subject INTEGER, question_type INTEGER,
  lice_car INTEGER, lice_bus INTEGER, lice_truck INTEGER, lice_moto INTEGER,
  seque_issue INTEGER, seque_issue_name TEXT, seque_sort INTEGER, place_issue INTEGER, place_issue_name TEXT,
  place_sort INTEGER, excell_issue INTEGER, excell_issue_name TEXT, excell_sort INTEGER, class_issue INTEGER,
  class_issue_name TEXT, class_sort INTEGER, chapter_id INTEGER, diff_degree INTEGER, is_new INTEGER,
  id_ydt INTEGER, error_rate REAL);
CREATE TABLE question_version (version_num TEXT);
CREATE TABLE question_free (id INTEGER, SUBJECT TEXT, FREE_SORT TEXT);
CREATE TABLE question_sd_js (short_video_url TEXT, ydt_video_pic TEXT, qb_analyse TEXT, ID INTEGER);
CREATE TABLE t_app_question_category (question_id INTEGER, GS TEXT, KEMU TEXT, CATEGORY TEXT, city_id TEXT,
  sort_order TEXT);
CREATE TABLE t_app_exam_rule (ID INTEGER PRIMARY KEY, gs TEXT, kemu TEXT, chapter_id INTEGER, total_count INTEGER,
  judge_count INTEGER, choice_count INTEGER, multiple_choice_count INTEGER, difficult_count INTEGER, city_id INTEGER);
CREATE TABLE three_force (ID INTEGER PRIMARY KEY, Type INTEGER, strTppe INTEGER, Question TEXT, media_url TEXT,
  AnswerTrue TEXT, An1 TEXT, An2 TEXT, An3 TEXT, An4 TEXT, "explain" TEXT, kemu INTEGER, gs TEXT, cityid INTEGER,
  keyword TEXT, diff_degree INTEGER, error_rate TEXT);
PRAGMA user_version = 4;
"""

# A table: (forward stem with {k}, reverse stem with {v} or None, judge statement with {k} and {v}, four (k, v) rows).
# Option texts must not contain "-" (the option separator) nor the judge marks.
CHAPTERS = {
    1: ("道路交通安全法律法规", [
        ("机动车在{k}上行驶，没有限速标志时最高速度是多少？", "没有限速标志时，最高速度为{v}的是哪种道路？",
         "机动车在{k}上行驶，没有限速标志时最高速度为{v}。",
         [("没有中心线的城市道路", "每小时30公里"), ("没有中心线的公路", "每小时40公里"),
          ("同方向只有一条车道的城市道路", "每小时50公里"), ("同方向只有一条车道的公路", "每小时70公里")]),
        ("驾驶人{k}，一次记几分？", "下列哪种行为一次记{v}？", "驾驶人{k}，一次记{v}。",
         [("饮酒后驾驶机动车", "12分"), ("驾车不按交通信号灯通行", "6分"),
          ("驾车时手持电话通话", "3分"), ("驾车不系安全带", "1分")]),
        ("{k}，应当怎样处理？", None, "{k}，应当{v}。",
         [("驾驶证有效期快要满了", "在期满前九十日内申请换证"), ("驾驶证丢失了", "向车管所申请补领"),
          ("机动车号牌损坏了", "及时申请补发号牌"), ("行驶证上的住址变了", "申请办理变更登记")]),
    ]),
    2: ("道路交通信号", [
        ("遇到{k}时，应当怎样做？", "{v}是遇到哪种信号时的正确做法？", "遇到{k}时，应当{v}。",
         [("绿灯亮", "准许通行，但要让已在路口内的车先行"), ("黄灯亮", "已过停止线的可以继续通过"),
          ("红灯亮", "在停止线以外停车等候"), ("黄灯持续闪烁", "确认安全后通过")]),
        ("路面上的{k}表示什么？", "表示{v}的是哪种标线？", "路面上的{k}表示{v}。",
         [("白色虚线", "可以跨越变道"), ("白色实线", "禁止跨越变道"),
          ("导向箭头", "前方路口的行驶方向"), ("停止线", "等候放行时的停车位置")]),
        ("交通警察做出{k}手势时，应当怎样做？", "交通警察做出哪种手势时，车辆应当{v}？",
         "交通警察做出{k}手势时，车辆应当{v}。",
         [("停止信号", "在停止线外停车"), ("直行信号", "准许直行通过"),
          ("左转弯信号", "准许左转弯"), ("减速慢行信号", "减速慢行通过")]),
    ]),
    3: ("安全行车、文明驾驶基础知识", [
        ("{k}时，应当怎样做？", "{v}是哪种情况下的正确做法？", "{k}时，应当{v}。",
         [("前方有行人正在过人行横道", "停车让行"), ("后方有救护车鸣笛驶来", "主动让出车道"),
          ("在窄路上与对方来车会车", "减速靠右通过"), ("前车正在超车", "不得超越前车")]),
        ("夜间{k}时，灯光应当怎样使用？", "夜间哪种情况应当{v}？", "夜间{k}时，应当{v}。",
         [("与对方来车会车", "在距对方150米外改用近光灯"), ("通过没有信号灯的路口", "交替使用远近光灯"),
          ("在照明良好的道路上行驶", "使用近光灯"), ("在路边临时停车", "开启示廓灯和危险报警闪光灯")]),
        ("{k}，正确的做法是什么？", None, "{k}，应当{v}。",
         [("驾驶中感到疲劳", "选择安全地点停车休息"), ("车上有儿童乘车", "让儿童坐在后排"),
          ("行车中需要接听电话", "先靠边停车再接听"), ("路过积水路段旁有行人", "减速慢行以免溅水")]),
    ]),
    4: ("机动车驾驶操作相关基础知识", [
        ("仪表盘上{k}亮起，表示什么？", "表示{v}的是哪个指示灯？", "仪表盘上{k}亮起，表示{v}。",
         [("机油压力警告灯", "机油压力过低"), ("燃油指示灯", "燃油快用完了"),
          ("安全带指示灯", "驾驶人没有系安全带"), ("制动系统警告灯", "驻车制动没有松开或制动液不足")]),
        ("{k}的作用是什么？", "起到{v}作用的是哪个装置？", "{k}的作用是{v}。",
         [("离合器踏板", "切断或接通发动机动力"), ("驻车制动器", "停车后防止车辆溜动"),
          ("转向灯", "向其他人示意转向或变道"), ("后视镜", "观察车辆后方和侧后方情况")]),
        ("{k}时，正确的操作是什么？", None, "{k}时，应当{v}。",
         [("车辆起步", "先开左转向灯再观察后方"), ("长下坡路段行驶", "用低速挡利用发动机制动"),
          ("车辆在坡道上停车", "拉紧驻车制动器"), ("倒车", "确认车后安全后缓慢倒车")]),
    ]),
    5: ("违法行为综合判断与案例分析", [
        ("某驾驶人{k}，他的主要违法行为是什么？", "哪种情形的主要违法行为是{v}？", "某驾驶人{k}，主要违法行为是{v}。",
         [("喝了两瓶啤酒后开车回家", "饮酒后驾驶"), ("在高速公路应急车道上超车", "违法占用应急车道"),
          ("驾车闯过红灯", "违反交通信号灯通行"), ("驾车时在车道内随意调头", "违法调头")]),
    ]),
    6: ("安全行车常识", [
        ("行车中遇到{k}时，怎样做比较安全？", "遇到哪种情况时应当{v}？", "行车中遇到{k}时，应当{v}。",
         [("前方车辆突然减速", "提前减速并保持距离"), ("路边有儿童在玩耍", "减速并做好停车准备"),
          ("前方路口有车辆抢行", "减速让行"), ("车辆爆胎", "握稳方向盘并慢慢减速")]),
    ]),
    7: ("常见交通标志、标线和交通手势", [
        ("{k}标志表示什么？", "表示{v}的是哪种标志？", "{k}标志表示{v}。",
         [("红色圆形带斜杠", "禁止某种行为"), ("黄色三角形", "提醒注意前方危险"),
          ("蓝色圆形", "指示车辆按要求行驶"), ("蓝色长方形", "指明道路方向和地点")]),
    ]),
    8: ("驾驶职业道德和文明驾驶常识", [
        ("{k}时，文明的做法是什么？", "{v}是哪种情况下的文明做法？", "{k}时，应当{v}。",
         [("路口交通拥堵", "依次排队通行"), ("遇到老人过马路", "停车让老人先走"),
          ("超车后", "与被超车辆保持距离再驶回原车道"), ("夜间进入居民区", "不鸣喇叭并减速")]),
    ]),
    9: ("恶劣气候和复杂道路条件下驾驶常识", [
        ("在{k}的条件下行车，应当怎样做？", "哪种条件下行车应当{v}？", "在{k}的条件下行车，应当{v}。",
         [("大雾能见度很低", "开启雾灯并降低车速"), ("冰雪路面", "低速行驶并避免急刹车"),
          ("暴雨视线模糊", "开启雨刮器和近光灯减速慢行"), ("山区弯道很多", "减速鸣喇叭靠右行驶")]),
    ]),
}

# Subject 4 multiple-choice questions: (stem, options, indexes of the right options), four per chapter.
MULTI = {
    5: [("驾驶人下列哪些行为属于违法行为？", ["饮酒后驾车", "驾车时接打手持电话", "按规定系安全带", "超速行驶"], [0, 1, 3]),
        ("发生交通事故后，驾驶人下列做法错误的有哪些？", ["驾车逃离现场", "破坏现场痕迹", "立即停车", "拨打报警电话"], [0, 1]),
        ("驾车上路前，应当携带哪些证件？", ["驾驶证", "行驶证", "身份证复印件", "购车发票"], [0, 1]),
        ("下列哪些情形会被记12分？", ["饮酒后驾驶", "驾车逃逸", "不系安全带", "按规定车道行驶"], [0, 1])],
    6: [("行车中保持安全距离，下列说法正确的有哪些？", ["车速越快距离越大", "雨天要加大距离", "紧跟前车更安全", "夜间要加大距离"], [0, 1, 3]),
        ("在高速公路上行驶，下列做法正确的有哪些？", ["按车道规定车速行驶", "不在应急车道停车", "错过出口后倒车", "保持安全距离"], [0, 1, 3]),
        ("车辆发生故障停车后，应当怎样做？", ["开启危险报警闪光灯", "在车后方放置警告标志", "人员留在车内", "人员转移到安全地带"], [0, 1, 3]),
        ("下列哪些情况容易引发事故？", ["疲劳驾驶", "超速行驶", "保持车距", "随意变道"], [0, 1, 3])],
    7: [("下列哪些属于指示标志的特点？", ["蓝色底", "白色图案", "红色边框", "黄色底"], [0, 1]),
        ("下列哪些属于警告标志？", ["注意行人", "注意儿童", "禁止通行", "急弯路"], [0, 1, 3]),
        ("路面标线中，下列说法正确的有哪些？", ["白色实线不能跨越", "白色虚线可以跨越", "黄色实线可以跨越", "导向箭头指示方向"], [0, 1, 3]),
        ("交通警察的手势信号有哪些？", ["停止信号", "直行信号", "鸣笛信号", "左转弯信号"], [0, 1, 3])],
    8: [("文明驾驶包括下列哪些做法？", ["礼让行人", "不乱鸣喇叭", "随意加塞", "不向车外抛物"], [0, 1, 3]),
        ("遇到下列哪些情况应当主动让行？", ["救护车执行任务", "行人通过人行横道", "消防车执行任务", "前车慢行"], [0, 1, 2]),
        ("驾驶人下列哪些行为不文明？", ["向车外吐痰", "夜间会车用远光灯", "排队通过路口", "随意占用公交车道"], [0, 1, 3]),
        ("驾驶人应当具有的良好习惯有哪些？", ["出车前检查车辆", "按规定系安全带", "开车吃东西", "遵守交通信号"], [0, 1, 3])],
    9: [("雨天行车，下列做法正确的有哪些？", ["降低车速", "加大跟车距离", "紧急制动", "开启雨刮器"], [0, 1, 3]),
        ("雾天行车，应当开启哪些灯光？", ["雾灯", "近光灯", "远光灯", "示廓灯"], [0, 1, 3]),
        ("冰雪路面行车，下列做法正确的有哪些？", ["低速行驶", "避免急转方向", "急踩制动", "加大车距"], [0, 1, 3]),
        ("通过漫水路段时，应当怎样做？", ["先停车察看水情", "低速通过", "中途停车", "高速冲过"], [0, 1])],
}

SUBJECT_OF = {c: (1 if c <= 4 else 4) for c in CHAPTERS}
PLACES = {1: "城市道路", 2: "高速公路", 3: "山区道路"}
EXCELL = {1: "必考易错题", 2: "精选难题", 3: "新规新增题"}
CLASSES = {1: "判断题", 2: "单选题", 3: "多选题"}
GS = {"xc": "lice_car", "kc": "lice_bus", "hc": "lice_truck", "mtc": "lice_moto"}


def make_questions():
    """Yields dicts (chapter, type, issue, opts, answer, key, value) in a fixed order."""
    for chapter, (_, tables) in CHAPTERS.items():
        for fwd, rev, stmt, rows in tables:
            keys = [k for k, _ in rows]
            values = [v for _, v in rows]
            for i, (k, v) in enumerate(rows):
                yield dict(chapter=chapter, type=2, issue=fwd.format(k=k), opts=values, answer=v, key=k, value=v)
                if rev:
                    yield dict(chapter=chapter, type=2, issue=rev.format(v=v), opts=keys, answer=k, key=v, value=k)
                yield dict(chapter=chapter, type=1, issue=stmt.format(k=k, v=v), opts=["√", "×"], answer="√",
                           key=k, value=v)
                wrong = values[(i + 1) % len(values)]
                yield dict(chapter=chapter, type=1, issue=stmt.format(k=k, v=wrong), opts=["√", "×"], answer="×",
                           key=k, value=v)
        for stem, opts, right in MULTI.get(chapter, []):
            answer = "-".join(opts[i] for i in right)
            yield dict(chapter=chapter, type=3, issue=stem, opts=opts, answer=answer, key="多选题要选全",
                       value="、".join(opts[i] for i in right))


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.executescript(SCHEMA)
    rows, counts = [], {}
    for qid, q in enumerate(make_questions(), start=1):
        n = counts[(q["chapter"], q["type"])] = counts.get((q["chapter"], q["type"]), -1) + 1
        subject = SUBJECT_OF[q["chapter"]]
        moto = 1 if n % 5 < 3 else 0
        place = qid % 4  # 0 = no local topic (shown as 地方题)
        excell = qid % 3 + 1
        if q["type"] == 1:
            judge = "正确" if q["answer"] == "√" else "错误"
            explain = "本题说法%s。%s，%s。" % (judge, q["key"], q["value"])
        else:
            explain = "正确答案是：%s。" % q["answer"].replace("-", "、")
        skill = "记住关键词：%s——%s。" % (q["key"], q["value"])
        rows.append((qid, q["answer"], q["value"].replace("-", "、"), "", skill, explain, "", "", "", q["issue"],
                     "-".join(q["opts"]), q["value"].replace("-", "、"), q["key"], "", "", "", subject, q["type"],
                     1, 1, 1, moto, q["chapter"], CHAPTERS[q["chapter"]][0], q["chapter"], place,
                     PLACES.get(place, ""), place, excell, EXCELL[excell], excell, q["type"], CLASSES[q["type"]],
                     q["type"], q["chapter"], n % 2 + 1, 1 if excell == 3 else 0, 100000 + qid,
                     round(0.05 + (qid * 37 % 40) / 100, 2)))
    db.executemany("INSERT INTO question_info VALUES (%s)" % ",".join("?" * 39), rows)
    db.execute("INSERT INTO question_version VALUES ('20240125')")

    def ids(subject, gs):
        cur = db.execute("SELECT id, id_ydt FROM question_info WHERE subject = ? AND %s = 1 ORDER BY id" % GS[gs],
                         (subject,))
        return cur.fetchall()

    # Exam rules: one row per chapter, car type and subject; totals are 100 (subject 1) and 50 (subject 4).
    rule_id = 0
    for gs in GS:
        for chapter, subject in SUBJECT_OF.items():
            if subject == 1:
                judge, choice, multi = (5, 7 + (chapter <= 2), 0) if gs == "mtc" else (10, 15, 0)
            else:
                judge, choice, multi = 4, 4, 2
            rule_id += 1
            db.execute("INSERT INTO t_app_exam_rule VALUES (?,?,?,?,?,?,?,?,?,?)",
                       (rule_id, gs, str(subject), chapter, judge + choice + multi, judge, choice, multi, 0, 0))
    # Secret papers (categories 3 and 4): the first and the last exam-sized set of each subject and car type.
    for gs in GS:
        for subject, size in ((1, 100), (4, 50)):
            pool = ids(subject, gs)
            size = min(size, len(pool))
            for category, part in (("3", pool[:size]), ("4", pool[-size:])):
                db.executemany("INSERT INTO t_app_question_category VALUES (?,?,?,?,?,?)",
                               [(ydt, gs, str(subject), category, "0", str(i + 1)) for i, (_, ydt) in enumerate(part)])
    # Free (experience) questions: every seventh question of each subject.
    for subject in (1, 4):
        free = [qid for qid, _ in ids(subject, "xc")][::7]
        db.executemany("INSERT INTO question_free VALUES (?,?,?)",
                       [(qid, str(subject), str(i + 1)) for i, qid in enumerate(free)])
    db.executemany("INSERT INTO question_sd_js VALUES ('', '', ?, ?)",
                   [("本题讲解：%s" % issue, qid) for qid, issue in
                    db.execute("SELECT id, issue FROM question_info WHERE id % 25 = 1").fetchall()])
    db.executemany("INSERT INTO three_force VALUES (?,?,?,?,?,?,?,?,?,?,?,9,'xc',0,?,?,?)", three_force())
    db.commit()
    db.execute("VACUUM")
    db.close()


def three_force():
    """Three-force test: memory (1), judgement (2) and reaction (3); Type 1 = right/wrong, Type 2 = four options."""
    rows, qid = [], 0
    for i, digits in enumerate(["3815", "9264", "5072", "1639", "8427"]):
        wrong = [digits[::-1], digits[1:] + digits[0], digits[:2] + digits[3] + digits[2]]
        opts = [digits] + wrong
        opts = opts[i % 4:] + opts[:i % 4]
        qid += 1
        rows.append((qid, 2, 1, "请记住数字 %s ，下列哪一组与它相同？" % " ".join(digits), "", str(opts.index(digits) + 1),
                     *opts, "刚才的数字是 %s 。" % digits, "记忆", 1 + i % 2, "0.%d" % (10 + i * 7)))
    for i, (scene, act, ok) in enumerate([("前方绿灯变为黄灯，车已越过停止线", "继续通过路口", True),
                                          ("前方车辆亮起制动灯", "加速跟上前车", False),
                                          ("行人从路边突然走出", "立即减速避让", True),
                                          ("路口右侧有车辆驶来", "抢先通过路口", False),
                                          ("前方道路变窄", "提前减速慢行", True)]):
        qid += 1
        rows.append((qid, 1, 2, "%s时，%s，这样做对吗？" % (scene, act), "", "1" if ok else "2", "√", "×", "", "",
                     "%s时应当谨慎驾驶，本题%s。" % (scene, "正确" if ok else "错误"), "判断", 1 + i % 2,
                     "0.%d" % (12 + i * 5)))
    for i, (signal, act) in enumerate([("红灯亮起", "停车"), ("绿灯亮起", "起步"), ("看到障碍物", "制动"),
                                       ("听到警报声", "靠边让行"), ("前车急停", "制动")]):
        opts = ["停车", "起步", "制动", "靠边让行"]
        qid += 1
        rows.append((qid, 2, 3, "%s时，应当尽快做出什么反应？" % signal, "", str(opts.index(act) + 1), *opts,
                     "%s时应当%s。" % (signal, act), "反应", 1 + i % 2, "0.%d" % (15 + i * 4)))
    return rows


def next_bank():
    """This bank as version 20240301, with one question added (a copy of question 1 marked as new)."""
    shutil.copyfile(OUT, NEXT)
    db = sqlite3.connect(NEXT)
    db.execute("UPDATE question_version SET version_num = '20240301'")
    cols = [c[1] for c in db.execute("PRAGMA table_info(question_info)") if c[1] not in ("id", "issue", "id_ydt")]
    qid = db.execute("SELECT MAX(id) + 1 FROM question_info").fetchone()[0]
    db.execute("INSERT INTO question_info (id, issue, id_ydt, %s) SELECT ?, '（2024年3月新增）' || issue, ?, %s "
               "FROM question_info WHERE id = 1" % (", ".join(cols), ", ".join(cols)), (qid, 100000 + qid))
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    main()
    next_bank()
