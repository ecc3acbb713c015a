/*
 * Reads exam questions from a local SQLite question database and turns rows and greenDAO entities
 * into Question objects. It reaches the data two ways: through the static SQLiteDatabase handle,
 * opened lazily by openDatabase, and through the application's greenDAO session 2. openDatabase
 * copies the bundled database from raw resources when the file is missing, and replaceDatabase
 * closes both paths before swapping the file. querySimulateQuestions builds a mock exam from exam
 * rules, drawing each question type from a diff_degree ≥ 3 pool and a diff_degree < 3 pool, and
 * falls back to selectQuestionsByType whenever a quota cannot be filled or anything throws.
 * takeQuestions removes what it converts from the caller's list, and the repeated draws rely on
 * that so no question is picked twice.
 */
package com.prironor.nbjk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.application.SDApplication;
import com.prironor.nbjk.greendao.ExamRuleModel;
import com.prironor.nbjk.greendao.ExamRuleModelDao;
import com.prironor.nbjk.greendao.QuestionFree;
import com.prironor.nbjk.greendao.QuestionFreeModelDao;
import com.prironor.nbjk.greendao.QuestionModel;
import com.prironor.nbjk.greendao.QuestionModelDao;
import com.prironor.nbjk.greendao.SanliTestModel;
import com.prironor.nbjk.greendao.SanliTestModelDao;
import com.prironor.nbjk.model.bean.Question;
import com.prironor.nbjk.model.ValueHolder;
import com.prironor.nbjk.utils.AppUtils;
import com.prironor.nbjk.utils.CarTypeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.Property;

/**
 * All instances share the one static database handle, so opening or closing it through any
 * instance affects every other instance.
 */
public class QuestionRepository {

    /**
     * Used by openDatabase to locate the database file and by the copier when seeding or replacing
     * that file.
     */
    public Context context;
    /**
     * Shared raw-SQL connection. Null means not yet opened or closed by closeDatabase; every
     * raw-SQL method except queryMiQuestions checks for null and calls openDatabase first.
     */
    public static SQLiteDatabase database;
    /**
     * Seeds the database file from raw resources when it is missing, and swaps in a downloaded
     * file in replaceDatabase.
     */
    public DatabaseCopier assetCopier = new DatabaseCopier();

    public QuestionRepository(Context context) {
        this.context = context;
    }

    /**
     * Orders questions by the position of their id in the given id list; ids not in the list go last.
     */
    public class QuestionIdComparator implements Comparator<Question> {
        /**
         * Position of each id in the requested order. If an id appears twice in the key array, the
         * later put overwrites the earlier one, so that id sorts at its last position.
         */
        public final Map<Long, Integer> indexById = new HashMap<>();

        /**
         * Each key is trimmed before parsing, so "30, 12" works. A key that is not a number throws
         * NumberFormatException out of the constructor.
         */
        public QuestionIdComparator(String[] orderKeys) {
            for (int i = 0; i < orderKeys.length; i++) {
                long key = Long.parseLong(orderKeys[i].trim());
                indexById.put(key, i);
            }
        }

        @Override
        public int compare(Question o1, Question o2) {
            // Question ids are strings and are parsed as long here. A non-numeric id throws out of
            // compare and therefore out of Collections.sort.
            Integer index1 = indexById.get(Long.parseLong(o1.getId()));
            Integer index2 = indexById.get(Long.parseLong(o2.getId()));
            // Example with order "30,12": id 30 sorts before 12. An unknown id 99 sorts after
            // both, because the known side returns -1 or 1. Two unknown ids, 5 and 99, fall back
            // to ascending numeric order.
            if (index1 == null || index2 == null) {
                if (index1 != null) return -1;
                if (index2 != null) return 1;
                return (int) (Long.parseLong(o1.getId()) - Long.parseLong(o2.getId()));
            }
            // Both ids are in the list, so the smaller position goes first: 30 at index 0 comes
            // before 12 at index 1.
            return index1 - index2;
        }
    }

    /**
     * Closes the shared static handle. Failures are only logged, so callers cannot tell whether
     * the close happened.
     */
    public void closeDatabase() {
        try {
            if (database != null && database.isOpen()) {
                database.close();
                // Resetting to null makes the next raw-SQL call run openDatabase again, which is
                // how reads pick up a replaced file.
                database = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用下载好的新题库替换本地题库。两个数据源先关闭，换上新文件后 session 2 重新打开，
     * 静态连接在下次读取时打开新文件。
     */
    public boolean replaceDatabase(File newDb) {
        // The raw handle must be closed before the file is replaced, or the next raw read would
        // keep using the old file instead of the new one.
        closeDatabase();
        SDApplication application = SDApplication.Companion.getInstance();
        application.closeQuestionSession();
        // The result of the file swap is returned unchanged. The greenDAO session is reopened on
        // the next line whether or not the swap succeeded.
        boolean replaced = assetCopier.replaceDatabase(context, AppUtils.INSTANCE.getDatabaseName(), newDb);
        application.openQuestionSession();
        return replaced;
    }

    /**
     * Converts up to {@code count} entries and removes the converted ones from {@code list}.
     */
    public final List<Question> takeQuestions(List<QuestionModel> list, int count) {
        // Converts greenDAO QuestionModel entities into Question objects. An empty source or a
        // count of zero or less gives an empty list, and the caller's list is left untouched in
        // that case.
        List<Question> result = new ArrayList<>();
        if (list.size() <= 0) {
            return result;
        }
        Iterator<QuestionModel> iterator = list.iterator();
        int taken = 0;
        // Stops when count items have been taken or the list runs out, so asking for more than the
        // list holds just returns all of them.
        while (iterator.hasNext() && taken < count) {
            QuestionModel question = iterator.next();
            // A null id_ydt becomes an empty string, and every number is turned into text with +
            // "", so the Question never holds null in these number-derived slots.
            String idYdt = question.getId_ydt() == null ? "" : String.valueOf(question.getId_ydt());
            Question target = new Question(
                    question.getQId() + "",
                    question.getAnswer(),
                    question.getAnswerkeyword(),
                    question.getExplain_gif(),
                    question.getExplain_jq(),
                    question.getExplain_js(),
                    question.getExplain_mp3(),
                    question.getImage(),
                    question.getImage_ydt(),
                    question.getIssue(),
                    question.getOpts(),
                    question.getSkillkeyword(),
                    question.getTitlekeyword(),
                    question.getIssuemp3(),
                    question.getAnswermp3(),
                    question.getExplainjsmp3(),
                    question.getSubject(),
                    question.getQuestion_type() + "",
                    question.getLice_car(),
                    question.getLice_bus(),
                    question.getLice_truck(),
                    question.getLice_moto(),
                    question.getSeque_issue_name(),
                    question.getPlace_issue_name(),
                    question.getExcell_issue_name(),
                    question.getClass_issue_name(),
                    "0",
                    "0",
                    "0",
                    "",
                    question.getIs_new() + "",
                    "",
                    "",
                    idYdt,
                    question.getDiff_degree(),
                    question.getError_rate() + "",
                    ""
            );
            result.add(target);
            // Removing from the caller's list is part of the contract. querySimulateQuestions draws
            // from the same pool several times and relies on this so no question is picked twice.
            iterator.remove();
            taken++;
        }
        return result;
    }

    /**
     * Same conversion as takeQuestions, but the caller's list is left intact. It reads by index,
     * so count must not exceed list.size(); the only caller here passes source.size().
     */
    public final List<Question> toQuestions(List<QuestionModel> list, int count) {
        List<Question> result = new ArrayList<>();
        if (list.size() <= 0) {
            return result;
        }
        for (int i = 0; i < count; i++) {
            QuestionModel question = list.get(i);
            String idYdt = question.getId_ydt() == null ? "" : String.valueOf(question.getId_ydt());
            Question target = new Question(
                    question.getQId() + "",
                    question.getAnswer(),
                    question.getAnswerkeyword(),
                    question.getExplain_gif(),
                    question.getExplain_jq(),
                    question.getExplain_js(),
                    question.getExplain_mp3(),
                    question.getImage(),
                    question.getImage_ydt(),
                    question.getIssue(),
                    question.getOpts(),
                    question.getSkillkeyword(),
                    question.getTitlekeyword(),
                    question.getIssuemp3(),
                    question.getAnswermp3(),
                    question.getExplainjsmp3(),
                    question.getSubject(),
                    question.getQuestion_type() + "",
                    question.getLice_car(),
                    question.getLice_bus(),
                    question.getLice_truck(),
                    question.getLice_moto(),
                    question.getSeque_issue_name(),
                    question.getPlace_issue_name(),
                    question.getExcell_issue_name(),
                    question.getClass_issue_name(),
                    "0",
                    "0",
                    "0",
                    "",
                    question.getIs_new() + "",
                    "",
                    "",
                    idYdt,
                    question.getDiff_degree(),
                    question.getError_rate() + "",
                    ""
            );
            result.add(target);
        }
        return result;
    }

    /**
     * Converts SanliTestModel entities into Questions, removing each converted entity from the
     * caller's list. With shuffle set, the result is cut to a random 10 + 10 split by option type;
     * otherwise it keeps the list order.
     */
    public final List<Question> buildSanliQuestions(List<SanliTestModel> list, int count, boolean shuffle) {
        List<Question> result = new ArrayList<>();
        if (list.size() <= 0) {
            return result;
        }
        Iterator<SanliTestModel> iterator = list.iterator();
        int taken = 0;
        while (iterator.hasNext() && taken < count) {
            SanliTestModel item = iterator.next();
            // OptionType 3 puts "1" into the same constructor slot that the SQL readers fill when
            // an answer contains '-'.
            boolean isMultiple = item.getOptionType() == 3;
            String multipleFlag = isMultiple ? "1" : "0";
            // the stored answer is an option number; replace it with that option's text
            if (!TextUtils.isEmpty(item.getAnswer())) {
                String answer = item.getAnswer();
                // setAnswer writes into the entity itself, so the caller's object now holds the
                // option text. An answer other than "1" through "4" is left as stored.
                switch (answer) {
                    case "1":
                        item.setAnswer(item.getOptionA());
                        break;
                    case "2":
                        item.setAnswer(item.getOptionB());
                        break;
                    case "3":
                        item.setAnswer(item.getOptionC());
                        break;
                    case "4":
                        item.setAnswer(item.getOptionD());
                        break;
                    default:
                        break;
                }
            }
            String opts1 = item.getOptionA();
            String opts2 = item.getOptionB();
            String opts3 = item.getOptionC();
            String opts4 = item.getOptionD();
            // Non-empty options are joined with '-'. Example: A="Yes", B="No", C and D empty gives
            // "Yes-No". If A is empty and B is present, the string starts with '-'.
            String opts = "";
            if (!TextUtils.isEmpty(opts1)) {
                opts = opts + opts1;
            }
            if (!TextUtils.isEmpty(opts2)) {
                opts = opts + "-" + opts2;
            }
            if (!TextUtils.isEmpty(opts3)) {
                opts = opts + "-" + opts3;
            }
            if (!TextUtils.isEmpty(opts4)) {
                opts = opts + "-" + opts4;
            }
            // Sanli rows have no separate fields for some slots, so the explanation fills both
            // explanation slots, the keyword fills both keyword slots, and the media path goes in
            // the image slot.
            Question target = new Question(
                    item.getId() + "",
                    item.getAnswer(),
                    item.getKeyword(),
                    "",
                    item.getExplain(),
                    item.getExplain(),
                    "",
                    item.getMedia(),
                    "",
                    item.getQuestion(),
                    opts,
                    "",
                    item.getKeyword(),
                    "",
                    "",
                    "",
                    item.getSubject() + "",
                    item.getOptionType() + "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "0",
                    "0",
                    "0",
                    multipleFlag,
                    "0",
                    "",
                    "",
                    "",
                    item.getDegree() + "",
                    item.getRate(),
                    ""
            );
            result.add(target);
            // Removal mirrors takeQuestions, so the caller's list only keeps the entities that
            // were not converted.
            iterator.remove();
            taken++;
        }
        if (shuffle) {
            // at most 10 questions of type "1" and 10 of the other types, 20 in total
            Collections.shuffle(result);
            List<Question> filtered = new ArrayList<>();
            List<Question> typeOne = new ArrayList<>();
            List<Question> typeOther = new ArrayList<>();
            int countOne = 0;
            int countOther = 0;
            int idx = 0;
            // Example: 30 shuffled questions, 18 with type "1". Scanning stops once 20 are kept:
            // the first 10 of type "1" and the first 10 of the others. Further type "1" items are
            // skipped. If fewer than 10 of one type exist, the total is below 20.
            while (idx < result.size() && typeOne.size() + typeOther.size() < 20) {
                if (result.get(idx).getQuestionType().equals("1")) {
                    // Both checks use <= 9 because the counter is raised after passing the check,
                    // which lets the tenth item in.
                    if (countOne <= 9) {
                        countOne++;
                        typeOne.add(result.get(idx));
                    }
                } else if (countOther <= 9) {
                    countOther++;
                    typeOther.add(result.get(idx));
                }
                idx++;
            }
            // All type "1" questions come first and the rest follow; within each group the
            // shuffled order is kept.
            filtered.addAll(typeOne);
            filtered.addAll(typeOther);
            return filtered;
        }
        return result;
    }

    /**
     * Builds a mock exam for one subject and license column from the exam rules in greenDAO
     * session 2. selection and the three counts are only used for the fallback to
     * selectQuestionsByType. That fallback is taken when no rules exist, a quota cannot be met, or
     * any exception occurs.
     */
    public List<Question> querySimulateQuestions(
            String subject,
            String carType,
            String selection,
            int singleCount,
            int judgeCount,
            int multiCount
    ) {
        // Any carType other than lice_car, lice_bus or lice_truck selects the lice_moto column.
        // Every pool below keeps only questions whose selected column equals 1.
        Property prop = QuestionModelDao.Properties.Lice_moto;
        if (carType.equals("lice_car")) {
            prop = QuestionModelDao.Properties.Lice_car;
        } else if (carType.equals("lice_bus")) {
            prop = QuestionModelDao.Properties.Lice_bus;
        } else if (carType.equals("lice_truck")) {
            prop = QuestionModelDao.Properties.Lice_truck;
        }
        List<Question> result = new ArrayList<>();
        List<Question> modelLists1 = new ArrayList<>();
        List<Question> modelLists2 = new ArrayList<>();
        List<Question> modelLists3 = new ArrayList<>();
        List<Integer> typeList1 = new ArrayList<>();
        typeList1.add(1);
        typeList1.add(2);
        typeList1.add(3);
        List<Integer> typeList2 = new ArrayList<>();
        typeList2.add(4);
        typeList2.add(5);
        try {
            // Rules are matched on subject, CityId "0" and the license code that CarTypeUtils
            // derives from carType. Each rule describes one chapter's quota.
            List<ExamRuleModel> rules = SDApplication.Companion.getInstance()
                    .getMDaoSession2()
                    .getExamRuleModelDao()
                    .queryBuilder()
                    .where(ExamRuleModelDao.Properties.Subject.eq(subject))
                    .where(ExamRuleModelDao.Properties.CityId.eq("0"))
                    .where(ExamRuleModelDao.Properties.CarType.eq(CarTypeUtils.Companion.getLicenseCode(carType)))
                    .list();
            // Each rule's picks are added to modelLists1..3. Those lists collect over every rule,
            // and one failing rule returns the fallback for the whole exam.
            for (ExamRuleModel rule : rules) {
                // The judge count is the quota for question_type 1, the choice count for type 2,
                // and the multiple-choice count for type 3.
                int aMainCount = rule.getJudgeCount();
                int bMainCount = rule.getChoiceCount();
                int cMainCount = rule.getMultipleChoiceCount();
                int ruleChapterId = rule.getChapterId();
                int examCount = rule.getTotalCount();
                // First pool: this chapter's questions with diff_degree ≥ 3, queried once per
                // question type so each type can be counted and drawn separately.
                List<QuestionModel> tempA = SDApplication.Companion.getInstance()
                        .getMDaoSession2()
                        .getQuestionModelDao()
                        .queryBuilder()
                        .where(QuestionModelDao.Properties.Chapter_id.eq(ruleChapterId))
                        .where(QuestionModelDao.Properties.Diff_degree.ge(3))
                        .where(QuestionModelDao.Properties.Question_type.eq(1))
                        .where(QuestionModelDao.Properties.Subject.eq(Integer.parseInt(subject)))
                        .where(prop.eq(1))
                        .list();
                int totalA = tempA.size();
                List<QuestionModel> tempB = SDApplication.Companion.getInstance()
                        .getMDaoSession2()
                        .getQuestionModelDao()
                        .queryBuilder()
                        .where(QuestionModelDao.Properties.Chapter_id.eq(ruleChapterId))
                        .where(QuestionModelDao.Properties.Diff_degree.ge(3))
                        .where(QuestionModelDao.Properties.Question_type.eq(2))
                        .where(QuestionModelDao.Properties.Subject.eq(Integer.parseInt(subject)))
                        .where(prop.eq(1))
                        .list();
                int totalB = tempB.size();
                List<QuestionModel> tempC1 = SDApplication.Companion.getInstance()
                        .getMDaoSession2()
                        .getQuestionModelDao()
                        .queryBuilder()
                        .where(QuestionModelDao.Properties.Chapter_id.eq(ruleChapterId))
                        .where(QuestionModelDao.Properties.Diff_degree.ge(3))
                        .where(QuestionModelDao.Properties.Question_type.eq(3))
                        .where(QuestionModelDao.Properties.Subject.eq(Integer.parseInt(subject)))
                        .where(prop.eq(1))
                        .list();
                int totalC1 = tempC1.size();
                // A combined pool used only for the random draw below. The per-type lists tempA,
                // tempB and tempC1 keep their own entries and supply the actual picks later.
                List<QuestionModel> total = new ArrayList<>();
                total.addAll(tempA);
                total.addAll(tempB);
                total.addAll(tempC1);
                // quotas still open per type; what is drawn here comes from the first pool, the rest from the second
                int aLeft = aMainCount;
                int bLeft = bMainCount;
                int cLeft = cMainCount;
                int usedA = 0;
                int usedC1 = 0;
                int usedB = 0;
                // A new Random is made for each rule, so draws are not repeatable between calls.
                Random random = new Random();
                int curExamCount = examCount;
                // The random draws only decide how many questions of each type come from the first
                // pool; the questions themselves are picked again further down. A draw whose type
                // quota is already met is dropped from the pool, so the loop
                // ends only when totalCount is used up or the pool is empty.
                while (true) {
                    if (curExamCount <= 0) {
                        break;
                    }
                    if (total.size() == 0) {
                        break;
                    }
                    // Example: totalCount 10, type-1 quota 4 with 2 in tempA, type-2 quota 6 with
                    // 20 in tempB. Draws accept at most 2 type 1 (usedA=2, aLeft=2) and 6 type 2
                    // (usedB=6, bLeft=0). With 2 of totalCount still open, all remaining draws are
                    // rejected and removed until the pool empties.
                    int index = random.nextInt(total.size());
                    QuestionModel question = total.get(index);
                    if (question.getQuestion_type() == 1) {
                        if (aLeft > 0 && totalA - usedA > 0) {
                            curExamCount--;
                            aLeft--;
                            usedA++;
                            total.remove(index);
                        } else {
                            total.remove(index);
                        }
                    } else if (question.getQuestion_type() == 2) {
                        if (bLeft - 1 >= 0 && totalB - usedB > 0) {
                            curExamCount--;
                            bLeft--;
                            usedB++;
                            total.remove(index);
                        } else {
                            total.remove(index);
                        }
                    } else if (cLeft - 1 >= 0 && totalC1 - usedC1 > 0) {
                        curExamCount--;
                        cLeft--;
                        usedC1++;
                        total.remove(index);
                    } else {
                        total.remove(index);
                    }
                }
                // Second pool: the same chapter with diff_degree < 3. It is shuffled so
                // takeQuestions picks randomly, and it fills whatever quota the first-pool draws
                // left open.
                List<QuestionModel> tempErrA = SDApplication.Companion.getInstance()
                        .getMDaoSession2()
                        .getQuestionModelDao()
                        .queryBuilder()
                        .where(QuestionModelDao.Properties.Chapter_id.eq(ruleChapterId))
                        .where(QuestionModelDao.Properties.Diff_degree.lt(3))
                        .where(QuestionModelDao.Properties.Question_type.eq(1))
                        .where(QuestionModelDao.Properties.Subject.eq(Integer.parseInt(subject)))
                        .where(prop.eq(1))
                        .list();
                Collections.shuffle(tempErrA);
                // Size of both pools together before anything is taken. If it is below the type-1
                // quota, this type can never be filled and the method takes the fallback.
                int totalErrA = tempErrA.size() + tempA.size();
                // Takes up to aLeft from the second pool. Fewer come back if that pool is short,
                // and the top-up below covers the gap. In the example above, 2 come from here.
                List<Question> errSelectedA = takeQuestions(tempErrA, aLeft);
                List<QuestionModel> tempErrB = SDApplication.Companion.getInstance()
                        .getMDaoSession2()
                        .getQuestionModelDao()
                        .queryBuilder()
                        .where(QuestionModelDao.Properties.Chapter_id.eq(ruleChapterId))
                        .where(QuestionModelDao.Properties.Diff_degree.lt(3))
                        .where(QuestionModelDao.Properties.Question_type.eq(2))
                        .where(QuestionModelDao.Properties.Subject.eq(Integer.parseInt(subject)))
                        .where(prop.eq(1))
                        .list();
                Collections.shuffle(tempErrB);
                int totalErrB = tempErrB.size() + tempB.size();
                List<Question> errSelectedB = takeQuestions(tempErrB, bLeft);
                List<QuestionModel> tempErrC1 = SDApplication.Companion.getInstance()
                        .getMDaoSession2()
                        .getQuestionModelDao()
                        .queryBuilder()
                        .where(QuestionModelDao.Properties.Chapter_id.eq(ruleChapterId))
                        .where(QuestionModelDao.Properties.Diff_degree.lt(3))
                        .where(QuestionModelDao.Properties.Question_type.eq(3))
                        .where(QuestionModelDao.Properties.Subject.eq(Integer.parseInt(subject)))
                        .where(prop.eq(1))
                        .list();
                Collections.shuffle(tempErrC1);
                int totalErrC1 = tempErrC1.size() + tempC1.size();
                List<Question> errSelectedC = takeQuestions(tempErrC1, cLeft);
                // The first pool is shuffled, then usedA questions are taken from it, the exact
                // number the random draw accepted. takeQuestions removes them, so a later top-up
                // from tempA cannot repeat them.
                Collections.shuffle(tempA);
                List<Question> selectedA = takeQuestions(tempA, usedA);
                Collections.shuffle(tempB);
                List<Question> selectedB = takeQuestions(tempB, usedB);
                Collections.shuffle(tempC1);
                List<Question> selectedC = takeQuestions(tempC1, usedC1);
                // Quota met: second-pool picks go first, then first-pool picks. In the example, 2
                // + 2 = 4 meets a quota of 4.
                if (errSelectedA.size() + selectedA.size() >= aMainCount) {
                    modelLists1.addAll(errSelectedA);
                    modelLists1.addAll(selectedA);
                } else {
                    if (totalErrA < aMainCount) {
                        return selectQuestionsByType(
                                selection,
                                singleCount,
                                judgeCount,
                                multiCount
                        );
                    }
                    // Top-up order: first the rest of the second pool, then the rest of the first
                    // pool. Example: quota 5, picks so far 3, second pool empty, tempA has 4 left,
                    // so 2 more come from tempA and leftA becomes 0.
                    int leftA = aMainCount - (errSelectedA.size() + selectedA.size());
                    if (tempErrA.size() > 0) {
                        if (leftA <= tempErrA.size()) {
                            errSelectedA.addAll(takeQuestions(tempErrA, leftA));
                            leftA = 0;
                        } else {
                            leftA -= tempErrA.size();
                            errSelectedA.addAll(takeQuestions(tempErrA, tempErrA.size()));
                        }
                    }
                    // A gap remains and the first pool is empty, so the quota cannot be reached
                    // and the method takes the fallback.
                    if (leftA > 0) {
                        if (tempA.size() <= 0) {
                            return selectQuestionsByType(
                                    selection,
                                    singleCount,
                                    judgeCount,
                                    multiCount
                            );
                        }
                        if (leftA <= tempA.size()) {
                            selectedA.addAll(takeQuestions(tempA, leftA));
                            leftA = 0;
                        } else {
                            leftA -= tempA.size();
                            selectedA.addAll(takeQuestions(tempA, tempA.size()));
                        }
                    }
                    // leftA stays above 0 only when both pools together are too small; the
                    // totalErrA check above normally catches that earlier.
                    if (leftA <= 0) {
                        modelLists1.addAll(errSelectedA);
                        modelLists1.addAll(selectedA);
                    } else {
                        return selectQuestionsByType(
                                selection,
                                singleCount,
                                judgeCount,
                                multiCount
                        );
                    }
                }
                // Type 2 follows the same steps as type 1, using the choice-count quota, tempErrB
                // and tempB.
                if (errSelectedB.size() + selectedB.size() >= bMainCount) {
                    modelLists2.addAll(errSelectedB);
                    modelLists2.addAll(selectedB);
                } else {
                    if (totalErrB < bMainCount) {
                        return selectQuestionsByType(
                                selection,
                                singleCount,
                                judgeCount,
                                multiCount
                        );
                    }
                    int leftB = bMainCount - (errSelectedB.size() + selectedB.size());
                    if (tempErrB.size() > 0) {
                        if (leftB <= tempErrB.size()) {
                            errSelectedB.addAll(takeQuestions(tempErrB, leftB));
                            leftB = 0;
                        } else {
                            leftB -= tempErrB.size();
                            errSelectedB.addAll(takeQuestions(tempErrB, tempErrB.size()));
                        }
                    }
                    if (leftB > 0) {
                        if (tempB.size() <= 0) {
                            return selectQuestionsByType(
                                    selection,
                                    singleCount,
                                    judgeCount,
                                    multiCount
                            );
                        }
                        if (leftB <= tempB.size()) {
                            selectedB.addAll(takeQuestions(tempB, leftB));
                            leftB = 0;
                        } else {
                            leftB -= tempB.size();
                            selectedB.addAll(takeQuestions(tempB, tempB.size()));
                        }
                    }
                    if (leftB <= 0) {
                        modelLists2.addAll(errSelectedB);
                        modelLists2.addAll(selectedB);
                    } else {
                        return selectQuestionsByType(
                                selection,
                                singleCount,
                                judgeCount,
                                multiCount
                        );
                    }
                }
                // Type 3 follows the same steps, using the multiple-choice quota, tempErrC1 and
                // tempC1.
                if (errSelectedC.size() + selectedC.size() >= cMainCount) {
                    modelLists3.addAll(errSelectedC);
                    modelLists3.addAll(selectedC);
                } else {
                    if (totalErrC1 < cMainCount) {
                        return selectQuestionsByType(
                                selection,
                                singleCount,
                                judgeCount,
                                multiCount
                        );
                    }
                    int leftC1 = cMainCount - (errSelectedC.size() + selectedC.size());
                    if (tempErrC1.size() > 0) {
                        if (leftC1 <= tempErrC1.size()) {
                            errSelectedC.addAll(takeQuestions(tempErrC1, leftC1));
                            leftC1 = 0;
                        } else {
                            leftC1 -= tempErrC1.size();
                            errSelectedC.addAll(takeQuestions(tempErrC1, tempErrC1.size()));
                        }
                    }
                    if (leftC1 > 0) {
                        if (tempC1.size() <= 0) {
                            return selectQuestionsByType(
                                    selection,
                                    singleCount,
                                    judgeCount,
                                    multiCount
                            );
                        }
                        if (leftC1 <= tempC1.size()) {
                            selectedC.addAll(takeQuestions(tempC1, leftC1));
                            leftC1 = 0;
                        } else {
                            leftC1 -= tempC1.size();
                            selectedC.addAll(takeQuestions(tempC1, tempC1.size()));
                        }
                    }
                    if (leftC1 <= 0) {
                        modelLists3.addAll(errSelectedC);
                        modelLists3.addAll(selectedC);
                    } else {
                        return selectQuestionsByType(
                                selection,
                                singleCount,
                                judgeCount,
                                multiCount
                        );
                    }
                }
            }
            // The exam is ordered by type across all rules: every type-1 pick, then every type-2
            // pick, then every type-3 pick.
            result.addAll(modelLists1);
            result.addAll(modelLists2);
            result.addAll(modelLists3);
            // No matching rules, or rules whose quotas are all zero, leave the result empty, so
            // the fallback supplies the exam.
            if (result.size() == 0) {
                return selectQuestionsByType(
                        selection,
                        singleCount,
                        judgeCount,
                        multiCount
                );
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as subject not being an integer or a greenDAO error, yields the
            // fallback exam rather than an exception.
            return selectQuestionsByType(selection, singleCount, judgeCount, multiCount);
        }
    }

    /**
     * Opens the shared handle only when it is null, so repeated calls are cheap. Failures are
     * logged and leave database null, and callers then fail inside their own try blocks.
     */
    public void openDatabase() {
        try {
            if (database == null) {
                File file = context.getDatabasePath(AppUtils.INSTANCE.getDatabaseName());
                if (!file.exists()) {
                    // On first run the database file is copied from the bundled raw resource, so
                    // the open below finds a file.
                    assetCopier.copyDatabase(context, AppUtils.INSTANCE.getDatabaseName(), R.raw.sd_db_20240125);
                }
                database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                // COLLATE LOCALIZED in the queryDistinct methods sorts by this locale, so the
                // Chinese locale must be set before those queries run.
                database.setLocale(Locale.CHINESE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists distinct (name, id) pairs from question_info for one subject and license column,
     * sorted by id and then interleaved by name group. Column names come from the caller.
     * subjectKey "subject_1" maps to "1" and "subject_4" to "4"; other keys leave subject empty.
     */
    public List<ValueHolder> queryDistinctPairs(
            String nameColumn,
            String idColumn,
            String subjectKey,
            String licenseColumn,
            String orderColumn
    ) {
        String subject = "";
        if (subjectKey.equals("subject_1")) {
            subject = "1";
        } else if (subjectKey.equals("subject_4")) {
            subject = "4";
        }
        List<ValueHolder> tempList = new ArrayList<>();
        List<ValueHolder> modelLists = new ArrayList<>();
        if (database == null) {
            openDatabase();
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase db = database;
            // Column names are concatenated into the SQL because they cannot be bound. The subject
            // and the value "1" for the license column are bound through params.
            String sql = "SELECT DISTINCT " + nameColumn + "," + idColumn + " FROM question_info WHERE subject = ? AND " + licenseColumn + "= ? ORDER BY " + orderColumn + " COLLATE LOCALIZED asc";
            String[] params = {subject, "1"};
            cursor = db.rawQuery(sql, params);
            ValueHolder noDiQuestion = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Rows with a name become entries. A row with an empty name is kept only when
                    // its id is "0", and becomes the single entry labelled 地方题; if several such
                    // rows exist, the last one read is used.
                    if (!TextUtils.isEmpty(cursor.getString(0))) {
                        ValueHolder model = new ValueHolder();
                        model.setFirst(cursor.getString(0));
                        model.setSecond(cursor.getString(1));
                        tempList.add(model);
                    } else if ("0".equals(cursor.getString(1))) {
                        noDiQuestion = new ValueHolder();
                        noDiQuestion.setFirst("地方题");
                        noDiQuestion.setSecond(cursor.getString(1));
                    }
                }
                // Sorts by id numerically, which replaces the localized SQL order. The sort is
                // stable, so rows with equal ids keep their localized order. An id that is not a
                // number throws, and the outer catch returns what modelLists holds so far.
                Collections.sort(tempList, (d3, d4) -> Integer.parseInt(d3.getSecond()) - Integer.parseInt(d4.getSecond()));
                // Added after sorting, so the 地方题 entry always ends up last in tempList.
                if (noDiQuestion != null) {
                    tempList.add(noDiQuestion);
                }
                // For lice_moto the sorted list is added first; the grouping and interleaving
                // below run for every license column and append to modelLists.
                if (licenseColumn.equals("lice_moto")) {
                    modelLists.addAll(tempList);
                }
                List<ValueHolder> temp1 = new ArrayList<>();
                List<ValueHolder> temp2 = new ArrayList<>();
                List<ValueHolder> temp3 = new ArrayList<>();
                // Grouping by character: names containing 必 go to temp1; otherwise names
                // containing 选 go to temp2; everything else goes to temp3, including the 地方题
                // entry.
                for (ValueHolder modelTemp : tempList) {
                    if (modelTemp.getFirst().contains("必")) {
                        temp1.add(modelTemp);
                    } else if (modelTemp.getFirst().contains("选")) {
                        temp2.add(modelTemp);
                    } else {
                        temp3.add(modelTemp);
                    }
                }
                // alternate between the two groups; once a group runs out, fill from the rest
                try {
                    int indexTemp1 = 0;
                    int indexTemp2 = 0;
                    int indexTemp3 = 0;
                    // Example: temp1=[a1,a2], temp2=[b1], temp3=[c1], four passes. i0 gives a1, i1
                    // gives b1, i2 gives a2, and i3 finds temp2 used up and takes c1, so the
                    // result is a1 b1 a2 c1. When temp2 is empty, odd passes draw from temp1 too.
                    // When temp1 is empty, even passes add nothing.
                    for (int i = 0; i < tempList.size(); i++) {
                        if (i % 2 == 0) {
                            if (temp1.size() > 0) {
                                if (indexTemp1 < temp1.size()) {
                                    modelLists.add(temp1.get(indexTemp1));
                                    indexTemp1++;
                                } else if (indexTemp3 < temp3.size()) {
                                    modelLists.add(temp3.get(indexTemp3));
                                    indexTemp3++;
                                }
                            }
                        } else if (temp2.size() > 0) {
                            if (indexTemp2 < temp2.size()) {
                                modelLists.add(temp2.get(indexTemp2));
                                indexTemp2++;
                            } else if (indexTemp3 < temp3.size()) {
                                modelLists.add(temp3.get(indexTemp3));
                                indexTemp3++;
                            }
                        } else if (temp1.size() > 0) {
                            if (indexTemp1 < temp1.size()) {
                                modelLists.add(temp1.get(indexTemp1));
                                indexTemp1++;
                            } else if (indexTemp3 < temp3.size()) {
                                modelLists.add(temp3.get(indexTemp3));
                                indexTemp3++;
                            }
                        }
                    }
                    // Entries the fixed number of passes did not reach are appended group by
                    // group, so every entry of tempList appears once in this part.
                    while (indexTemp1 < temp1.size()) {
                        modelLists.add(temp1.get(indexTemp1++));
                    }
                    while (indexTemp2 < temp2.size()) {
                        modelLists.add(temp2.get(indexTemp2++));
                    }
                    while (indexTemp3 < temp3.size()) {
                        modelLists.add(temp3.get(indexTemp3++));
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelLists;
    }

    /**
     * Same query and id sort as queryDistinctPairs, but without the grouping, so the result is the
     * id-sorted list with any 地方题 entry appended last.
     */
    public List<ValueHolder> queryDistinctSorted(
            String nameColumn,
            String idColumn,
            String subjectKey,
            String licenseColumn,
            String orderColumn
    ) {
        List<ValueHolder> modelLists = new ArrayList<>();
        if (database == null) {
            openDatabase();
        }
        String subject = "";
        if (subjectKey.equals("subject_1")) {
            subject = "1";
        } else if (subjectKey.equals("subject_4")) {
            subject = "4";
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(
                    "SELECT DISTINCT " + nameColumn + "," + idColumn + " FROM question_info WHERE subject = ? AND " + licenseColumn + "= ? ORDER BY " + orderColumn + " COLLATE LOCALIZED asc",
                    new String[]{subject, "1"}
            );
            ValueHolder noDiQuestion = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (!TextUtils.isEmpty(cursor.getString(0))) {
                        ValueHolder model = new ValueHolder();
                        model.setFirst(cursor.getString(0));
                        model.setSecond(cursor.getString(1));
                        modelLists.add(model);
                    } else if ("0".equals(cursor.getString(1))) {
                        noDiQuestion = new ValueHolder();
                        noDiQuestion.setFirst("地方题");
                        noDiQuestion.setSecond(cursor.getString(1));
                    }
                }
                // Numeric id order with ties kept in localized SQL order. The 地方题 entry is added
                // after the sort, so it stays last.
                Collections.sort(modelLists, (d3, d4) -> Integer.parseInt(d3.getSecond()) - Integer.parseInt(d4.getSecond()));
                if (noDiQuestion != null) {
                    modelLists.add(noDiQuestion);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelLists;
    }

    /**
     * Loads the free question set for a subject from greenDAO session 2 and converts the
     * QuestionModel linked to each QuestionFree row, keeping the query order.
     */
    public List<Question> queryExperienceQuestions(String subject) {
        List<Question> result = new ArrayList<>();
        try {
            List<QuestionFree> resList = SDApplication.application
                    .getMDaoSession2()
                    .getQuestionFreeModelDao()
                    .queryBuilder()
                    .where(QuestionFreeModelDao.Properties.Subject.eq(subject))
                    .list();
            List<QuestionModel> temp = new ArrayList<>();
            for (QuestionFree freeTemp : resList) {
                temp.add(freeTemp.getQuestion());
            }
            // Passing temp.size() converts every entity. The temporary list is drained by
            // takeQuestions, which is harmless because it is local. On any exception the empty
            // list is returned.
            result = takeQuestions(temp, temp.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Runs a raw query on question_info with a caller-supplied WHERE clause and converts each row
     * to a Question. Subject "1" rows whose answer contains '-' are left out.
     */
    public List<Question> queryQuestions(String selection, String orderBy) {
        List<Question> modelLists = new ArrayList<>();
        if (database == null) {
            openDatabase();
        }
        Cursor cursor = null;
        // Cursor indexes follow this array: 0 is id, 1 is answer, and so on to 26 is_new, 27
        // id_ydt, 28 diff_degree and 29 error_rate. The constructor calls below read by these
        // positions, so the array and the calls must change together.
        String[] columns = {"id", "answer", "answerkeyword", "explain_gif", "explain_jq", "explain_js", "explain_mp3", "image", "image_ydt", "issue", "opts", "skillkeyword", "titlekeyword", "issuemp3", "answermp3", "explainjsmp3", "subject", "question_type", "lice_car", "lice_bus", "lice_truck", "lice_moto", "seque_issue_name", "place_issue_name", "excell_issue_name", "class_issue_name", "is_new", "id_ydt", "diff_degree", "error_rate"};
        {
            try {
                // orderBy is applied only together with a non-empty selection. A null or empty
                // selection reads every row in the table's own order.
                if (selection != null && !selection.equals("")) {
                    cursor = database.query("question_info", columns, selection, null, null, null, orderBy);
                } else {
                    cursor = database.query("question_info", columns, null, null, null, null, null);
                }
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String is_interchange = "0";
                        // The answer is read without a null guard. A row with a null answer
                        // throws, the catch logs it, and the rows read before it are returned.
                        if (cursor.getString(1).contains("-")) {
                            is_interchange = "1";
                        }
                        Question tempModel = new Question(
                                cursor.getString(0),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(1)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(2)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(3)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(4)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(5)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(6)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(7)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(8)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(9)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(10)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(11)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(12)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(13)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(14)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(15)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(16)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(17)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(18)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(19)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(20)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(21)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(22)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(23)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(24)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(25)),
                                "0",
                                "0",
                                "0",
                                is_interchange,
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(26)),
                                "",
                                "",
                                cursor.getString(27),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(28)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(29)),
                                ""
                        );
                        // For subject "1" only answers without '-' are kept. Other subjects keep
                        // every row.
                        if ("1".equals(tempModel.getSubject())) {
                            if (is_interchange.equals("0")) {
                                modelLists.add(tempModel);
                            }
                        } else {
                            modelLists.add(tempModel);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return modelLists;
    }

    /**
     * Fetches questions by a comma-separated id string, for example "30,12,7", through greenDAO,
     * then returns them in the order of that string.
     */
    public List<Question> queryQuestionsByIds(String ids) {
        List<Question> modelLists = new ArrayList<>();
        if (database == null) {
            openDatabase();
        }
        {
            try {
                List<QuestionModel> source;
                // With a comma the string is split into an array for the IN clause; a single id is
                // passed whole.
                if (ids.contains(",")) {
                    source = SDApplication.Companion.getInstance()
                            .getMDaoSession2()
                            .getQuestionModelDao()
                            .queryBuilder()
                            .where(QuestionModelDao.Properties.QId.in(ids.split(",")))
                            .list();
                } else {
                    source = SDApplication.Companion.getInstance()
                            .getMDaoSession2()
                            .getQuestionModelDao()
                            .queryBuilder()
                            .where(QuestionModelDao.Properties.QId.in(ids))
                            .list();
                }
                // source.size() is passed, so every fetched entity is converted and toQuestions
                // never reads past the list.
                modelLists = toQuestions(source, source.size());
                // The database returns rows in its own order, so the comparator restores the
                // caller's order: "30,12,7" yields 30, 12, 7. If it throws on a non-numeric id,
                // the catch returns the list already converted.
                Collections.sort(modelLists, new QuestionIdComparator(ids.split(",")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return modelLists;
    }

    /**
     * Fallback exam builder. It scans question_info with the given WHERE clause, sorts rows into
     * six buckets by answer form and by whether excell_issue_name contains 新 or 必, then draws the
     * requested counts from shuffled buckets. The result holds judge picks, then single picks,
     * then multi picks.
     */
    public List<Question> selectQuestionsByType(
            String selection,
            int singleCount,
            int judgeCount,
            int multiCount
    ) {
        List<Question> modelLists1 = new ArrayList<>();
        List<Question> modelLists2 = new ArrayList<>();
        List<Question> modelLists3 = new ArrayList<>();
        List<Question> modelLists4 = new ArrayList<>();
        List<Question> modelLists5 = new ArrayList<>();
        List<Question> modelLists6 = new ArrayList<>();
        List<Question> result = new ArrayList<>();
        if (database == null) {
            openDatabase();
        }
        {
            String[] columns = {"id", "answer", "answerkeyword", "explain_gif", "explain_jq", "explain_js", "explain_mp3", "image", "image_ydt", "issue", "opts", "skillkeyword", "titlekeyword", "issuemp3", "answermp3", "explainjsmp3", "subject", "question_type", "lice_car", "lice_bus", "lice_truck", "lice_moto", "seque_issue_name", "place_issue_name", "excell_issue_name", "class_issue_name", "is_new", "id_ydt", "diff_degree", "error_rate"};
            Cursor cursor = null;
            try {
                // A null selection reads the whole table, as SQLiteDatabase.query treats a null
                // WHERE clause as no filter.
                cursor = database.query("question_info", columns, selection, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String is_judge = "0";
                        String is_interchange = "0";
                        // An answer containing '-' marks an interchange row. Otherwise an answer
                        // containing √ or × marks a judge row. Anything else counts as single.
                        if (cursor.getString(1).contains("-")) {
                            is_interchange = "1";
                        } else if (cursor.getString(1).contains("√") || cursor.getString(1).contains("×")) {
                            is_judge = "1";
                        }
                        Question tempModel = new Question(
                                cursor.getString(0),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(1)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(2)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(3)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(4)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(5)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(6)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(7)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(8)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(9)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(10)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(11)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(12)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(13)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(14)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(15)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(16)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(17)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(18)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(19)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(20)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(21)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(22)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(23)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(24)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(25)),
                                "0",
                                "0",
                                "0",
                                is_interchange,
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(26)),
                                "",
                                "",
                                cursor.getString(27),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(28)),
                                CarTypeUtils.Companion.nullToEmpty(cursor.getString(29)),
                                ""
                        );
                        // Buckets: 1 single with 必, 2 single with 新, 3 judge with 必, 4 judge with
                        // 新, 5 interchange with 必, 6 interchange with 新. 新 is tested first, so a
                        // name containing both characters lands in a 新 bucket; a name with neither
                        // is dropped. Subject "1" drops interchange rows.
                        if (tempModel.getSubject().equals("1")) {
                            if (is_interchange.equals("0")) {
                                if (is_judge.equals("1")) {
                                    if (tempModel.getExcell_issue_name().contains("新")) {
                                        modelLists4.add(tempModel);
                                    } else if (tempModel.getExcell_issue_name().contains("必")) {
                                        modelLists3.add(tempModel);
                                    }
                                } else if (tempModel.getExcell_issue_name().contains("新")) {
                                    modelLists2.add(tempModel);
                                } else if (tempModel.getExcell_issue_name().contains("必")) {
                                    modelLists1.add(tempModel);
                                }
                            }
                        } else if (is_interchange.equals("0")) {
                            if (is_judge.equals("1")) {
                                if (tempModel.getExcell_issue_name().contains("新")) {
                                    modelLists4.add(tempModel);
                                } else if (tempModel.getExcell_issue_name().contains("必")) {
                                    modelLists3.add(tempModel);
                                }
                            } else if (tempModel.getExcell_issue_name().contains("新")) {
                                modelLists2.add(tempModel);
                            } else if (tempModel.getExcell_issue_name().contains("必")) {
                                modelLists1.add(tempModel);
                            }
                        } else if (tempModel.getExcell_issue_name().contains("新")) {
                            modelLists6.add(tempModel);
                        } else if (tempModel.getExcell_issue_name().contains("必")) {
                            modelLists5.add(tempModel);
                        }
                    }
                    // The floor half comes from modelLists3 and the rest from modelLists4.
                    // Example: judgeCount 25 takes 12 and 13. If a bucket is short, get throws,
                    // the catch logs it, and the questions added so far are returned.
                    if (judgeCount > 0) {
                        Collections.shuffle(modelLists3);
                        Collections.shuffle(modelLists4);
                        for (int i = 0; i < judgeCount / 2; i++) {
                            result.add(modelLists3.get(i));
                        }
                        for (int i = 0; i < judgeCount - judgeCount / 2; i++) {
                            result.add(modelLists4.get(i));
                        }
                    }
                    if (singleCount > 0) {
                        Collections.shuffle(modelLists1);
                        Collections.shuffle(modelLists2);
                        // Above 50, exactly 50 come from modelLists1 and the rest from
                        // modelLists2: 60 gives 50 + 10. At 50 or less the count is halved: 15
                        // gives 7 from modelLists1 and 8 from modelLists2.
                        if (singleCount > 50) {
                            for (int i = 0; i < 50; i++) {
                                result.add(modelLists1.get(i));
                            }
                            for (int i = 0; i < singleCount - 50; i++) {
                                result.add(modelLists2.get(i));
                            }
                        } else {
                            for (int i = 0; i < singleCount / 2; i++) {
                                result.add(modelLists1.get(i));
                            }
                            for (int i = 0; i < singleCount - singleCount / 2; i++) {
                                result.add(modelLists2.get(i));
                            }
                        }
                    }
                    // Multi picks are split the same way: the floor half from modelLists5 and the
                    // rest from modelLists6. Example: multiCount 5 gives 2 and 3.
                    if (multiCount > 0) {
                        Collections.shuffle(modelLists5);
                        Collections.shuffle(modelLists6);
                        for (int i = 0; i < multiCount / 2; i++) {
                            result.add(modelLists5.get(i));
                        }
                        for (int i = 0; i < multiCount - multiCount / 2; i++) {
                            result.add(modelLists6.get(i));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    /**
     * Lists questions for a category/gs/kemu combination through a three-level SQL join,
     * converting every returned row without any subject filtering.
     */
    public List<Question> queryMiQuestions(
            String category,
            String gs,
            String kemu
    ) {
        List<Question> modelLists = new ArrayList<>();
        // openDatabase is called without a null check; it returns at once when the handle is
        // already open.
        openDatabase();
        SQLiteDatabase db = database;
        // The innermost query picks question ids from t_app_question_category for the given kemu,
        // category and gs, ordered numerically by sort_order + 0. These are joined to
        // question_info on id_ydt and grouped so each id_ydt keeps only its highest id. The outer
        // join then fetches that full row, giving one question per id_ydt.
        String rawStr = "SELECT id, answer, answerkeyword,explain_gif, explain_jq, explain_js, explain_mp3,image,image_ydt,issue,opts,skillkeyword,titlekeyword,issuemp3, answermp3, explainjsmp3, subject, question_type,lice_car, lice_bus, lice_truck, lice_moto, seque_issue_name, place_issue_name,excell_issue_name, class_issue_name, is_new, id_ydt, diff_degree, error_rate FROM question_info AS q JOIN(SELECT  id_ydt as ydt, MAX( id ) as mid FROM question_info AS a JOIN (SELECT question_id as qid FROM t_app_question_category AS c  WHERE c.kemu = ? AND c.category = ? AND c.gs = ? ORDER BY c.sort_order + 0 ASC) AS t on a.id_ydt = qid GROUP BY id_ydt) AS q2 ON q.id_ydt = q2.ydt AND q.id = q2.mid ";
        Cursor cursor = null;
        try {
            // Arguments are bound in the order the placeholders appear: kemu, category, gs.
            cursor = db.rawQuery(rawStr, new String[]{kemu, category, gs});
            // moveToFirst guards the do-while, so an empty result skips the loop and returns an
            // empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String is_interchange = "0";
                    if (cursor.getString(1).contains("-")) {
                        is_interchange = "1";
                    }
                    Question tempModel = new Question(cursor.getString(0), CarTypeUtils.Companion.nullToEmpty(cursor.getString(1)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(2)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(3)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(4)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(5)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(6)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(7)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(8)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(9)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(10)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(11)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(12)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(13)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(14)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(15)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(16)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(17)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(18)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(19)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(20)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(21)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(22)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(23)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(24)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(25)), "0", "0", "0", is_interchange, CarTypeUtils.Companion.nullToEmpty(cursor.getString(26)), "", "", cursor.getString(27), CarTypeUtils.Companion.nullToEmpty(cursor.getString(28)), CarTypeUtils.Companion.nullToEmpty(cursor.getString(29)), "");
                    modelLists.add(tempModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelLists;
    }

    /**
     * Collects the media path of every Sanli row whose media ends in ".mp4", in query order.
     */
    public List<String> queryThreeForceMap4List() {
        List<SanliTestModel> baseLists = SDApplication.application
                .getMDaoSession2()
                .getSanliTestModelDao()
                .queryBuilder()
                .where(SanliTestModelDao.Properties.Media.like("%.mp4"))
                .list();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < baseLists.size(); i++) {
            result.add(baseLists.get(i).getMedia());
        }
        return result;
    }

    /**
     * Converts every Sanli row without shuffling. Passing the full size converts them all, and
     * buildSanliQuestions rewrites numeric answers to option text on the fetched entities.
     */
    public List<Question> queryThreeForceQuestions() {
        List<SanliTestModel> baseLists = SDApplication.application
                .getMDaoSession2()
                .getSanliTestModelDao()
                .queryBuilder()
                .list();
        return buildSanliQuestions(baseLists, baseLists.size(), false);
    }

    /**
     * Returns version_num from the first row of question_version as text. It returns "0" when the
     * table has no rows or the query throws, for example when the database could not be opened.
     */
    public String queryVersion() {
        if (database == null) {
            openDatabase();
        }
        String result = "0";
        try {
            String[] columns = {"version_num"};
            Cursor cursor = database.query("question_version", columns, null, null, null, null, null);
            // Only the first row is read; any further rows are ignored.
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
