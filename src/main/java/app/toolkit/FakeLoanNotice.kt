package app.toolkit

import kotlin.random.Random

/**
 * "刚刚放款"提示与分析记录的随机伪数据生成器。
 */
object FakeLoanNotice {

    private val surnames = listOf("李", "王", "张", "刘", "陈")
    private val givenNameChars = listOf("建国", "丽华", "志强", "秀英", "建军", "娜", "浩", "敏")

    data class AnalysisRecord(
        /** 时间展示，如 "15分钟前" */
        val time: String,
        /** 脱敏姓名，如 "张**" */
        val name: String,
        /** "AI征信解析" 或 "税票分析" */
        val analysisType: String,
    )

    /** 放款提示文案，如 "1xx****xxxx 刚刚成功放款50万" */
    fun buildLoanNotice(): String =
        randomMaskedAccount() + " 刚刚成功放款" + randomAmount() + "万"

    /** 生成 [length] 位随机数字串 */
    fun randomDigits(length: Int): String {
        require(length > 0) { "Number length must be positive" }
        return (1..length)
            .map { ('0'..'9').random() }
            .joinToString("")
    }

    /** 随机 30-99（万） */
    fun randomAmount(): Int = Random.nextInt(30, 100)

    /** 形如 "1xx****xxxx" 的脱敏号码 */
    fun randomMaskedAccount(): String =
        Random.nextInt(130, 199).toString() + "****" + Random.nextInt(1000, 9999).toString()

    /** 随机 3-30 分钟前 */
    fun randomTimeLabel(): String =
        (3..30).random().toString() + "分钟前"

    /** "张**" 风格，姓+名（一字／二字）+ "**" 替换 */
    fun randomMaskedName(): String {
        val given = when ((1..3).random()) {
            1 -> surnames.random() + givenNameChars.random().take(1)
            2 -> surnames.random() + givenNameChars.random().take(2)
            else -> surnames.random() + givenNameChars.random()
        }
        // 取首字 + **
        return given.take(1) + "**"
    }

    /** "AI征信解析" / "税票分析" 二选一 */
    fun randomAnalysisType(): String =
        listOf("AI征信解析", "税票分析").random()

    /** 整合：产出一个随机的 AnalysisRecord */
    fun buildAnalysisRecord(): AnalysisRecord = AnalysisRecord(
        time = randomTimeLabel(),
        name = randomMaskedName(),
        analysisType = randomAnalysisType(),
    )
}
