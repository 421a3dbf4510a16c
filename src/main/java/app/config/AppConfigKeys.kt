/*
 * Declares config keys as EtsyConfigKey constants: 213 at the top level and the rest spread over
 * nineteen nested objects, Group1 to Group19. Each constant is built once, in its own object's
 * initializer. All 213 top-level keys are created together the first time any of them is read, and
 * a group's keys are created when that group is first used. The constants have no behaviour of
 * their own; code holds one and hands it on wherever a config key is expected.
 */
package app.config

import com.etsy.android.lib.config.EtsyConfigKey

/**
 * Config keys listed in configKeys. Their names here are numbered; each key string is its owner
 * prefix and name ("AppConfigKeys.KEY_1", "AppConfigKeys.Group1.KEY_1"), so equal names in different groups stay
 * different keys.
 */
object AppConfigKeys {
    @JvmField
    val KEY_1 = EtsyConfigKey("AppConfigKeys.KEY_1")
    @JvmField
    val KEY_2 = EtsyConfigKey("AppConfigKeys.KEY_2")
    @JvmField
    val KEY_3 = EtsyConfigKey("AppConfigKeys.KEY_3")
    @JvmField
    val KEY_4 = EtsyConfigKey("AppConfigKeys.KEY_4")
    @JvmField
    val KEY_5 = EtsyConfigKey("AppConfigKeys.KEY_5")
    @JvmField
    val KEY_6 = EtsyConfigKey("AppConfigKeys.KEY_6")
    @JvmField
    val KEY_7 = EtsyConfigKey("AppConfigKeys.KEY_7")
    @JvmField
    val KEY_8 = EtsyConfigKey("AppConfigKeys.KEY_8")
    @JvmField
    val KEY_9 = EtsyConfigKey("AppConfigKeys.KEY_9")
    @JvmField
    val KEY_10 = EtsyConfigKey("AppConfigKeys.KEY_10")
    @JvmField
    val KEY_11 = EtsyConfigKey("AppConfigKeys.KEY_11")
    @JvmField
    val KEY_12 = EtsyConfigKey("AppConfigKeys.KEY_12")
    @JvmField
    val KEY_13 = EtsyConfigKey("AppConfigKeys.KEY_13")
    @JvmField
    val KEY_14 = EtsyConfigKey("AppConfigKeys.KEY_14")
    @JvmField
    val KEY_15 = EtsyConfigKey("AppConfigKeys.KEY_15")
    @JvmField
    val KEY_16 = EtsyConfigKey("AppConfigKeys.KEY_16")
    @JvmField
    val KEY_17 = EtsyConfigKey("AppConfigKeys.KEY_17")
    @JvmField
    val KEY_18 = EtsyConfigKey("AppConfigKeys.KEY_18")
    @JvmField
    val KEY_19 = EtsyConfigKey("AppConfigKeys.KEY_19")
    @JvmField
    val KEY_20 = EtsyConfigKey("AppConfigKeys.KEY_20")
    @JvmField
    val KEY_21 = EtsyConfigKey("AppConfigKeys.KEY_21")
    @JvmField
    val KEY_22 = EtsyConfigKey("AppConfigKeys.KEY_22")
    @JvmField
    val KEY_23 = EtsyConfigKey("AppConfigKeys.KEY_23")
    @JvmField
    val KEY_24 = EtsyConfigKey("AppConfigKeys.KEY_24")
    @JvmField
    val KEY_25 = EtsyConfigKey("AppConfigKeys.KEY_25")
    @JvmField
    val KEY_26 = EtsyConfigKey("AppConfigKeys.KEY_26")
    @JvmField
    val KEY_27 = EtsyConfigKey("AppConfigKeys.KEY_27")
    @JvmField
    val KEY_28 = EtsyConfigKey("AppConfigKeys.KEY_28")
    @JvmField
    val KEY_29 = EtsyConfigKey("AppConfigKeys.KEY_29")
    @JvmField
    val KEY_30 = EtsyConfigKey("AppConfigKeys.KEY_30")
    @JvmField
    val KEY_31 = EtsyConfigKey("AppConfigKeys.KEY_31")
    @JvmField
    val KEY_32 = EtsyConfigKey("AppConfigKeys.KEY_32")
    @JvmField
    val KEY_33 = EtsyConfigKey("AppConfigKeys.KEY_33")
    @JvmField
    val KEY_34 = EtsyConfigKey("AppConfigKeys.KEY_34")
    @JvmField
    val KEY_35 = EtsyConfigKey("AppConfigKeys.KEY_35")
    @JvmField
    val KEY_36 = EtsyConfigKey("AppConfigKeys.KEY_36")
    @JvmField
    val KEY_37 = EtsyConfigKey("AppConfigKeys.KEY_37")
    @JvmField
    val KEY_38 = EtsyConfigKey("AppConfigKeys.KEY_38")
    @JvmField
    val KEY_39 = EtsyConfigKey("AppConfigKeys.KEY_39")
    @JvmField
    val KEY_40 = EtsyConfigKey("AppConfigKeys.KEY_40")
    @JvmField
    val KEY_41 = EtsyConfigKey("AppConfigKeys.KEY_41")
    @JvmField
    val KEY_42 = EtsyConfigKey("AppConfigKeys.KEY_42")
    @JvmField
    val KEY_43 = EtsyConfigKey("AppConfigKeys.KEY_43")
    @JvmField
    val KEY_44 = EtsyConfigKey("AppConfigKeys.KEY_44")
    @JvmField
    val KEY_45 = EtsyConfigKey("AppConfigKeys.KEY_45")
    @JvmField
    val KEY_46 = EtsyConfigKey("AppConfigKeys.KEY_46")
    @JvmField
    val KEY_47 = EtsyConfigKey("AppConfigKeys.KEY_47")
    @JvmField
    val KEY_48 = EtsyConfigKey("AppConfigKeys.KEY_48")
    @JvmField
    val KEY_49 = EtsyConfigKey("AppConfigKeys.KEY_49")
    @JvmField
    val KEY_50 = EtsyConfigKey("AppConfigKeys.KEY_50")
    @JvmField
    val KEY_51 = EtsyConfigKey("AppConfigKeys.KEY_51")
    @JvmField
    val KEY_52 = EtsyConfigKey("AppConfigKeys.KEY_52")
    @JvmField
    val KEY_53 = EtsyConfigKey("AppConfigKeys.KEY_53")
    @JvmField
    val KEY_54 = EtsyConfigKey("AppConfigKeys.KEY_54")
    @JvmField
    val KEY_55 = EtsyConfigKey("AppConfigKeys.KEY_55")
    @JvmField
    val KEY_56 = EtsyConfigKey("AppConfigKeys.KEY_56")
    @JvmField
    val KEY_57 = EtsyConfigKey("AppConfigKeys.KEY_57")
    @JvmField
    val KEY_58 = EtsyConfigKey("AppConfigKeys.KEY_58")
    @JvmField
    val KEY_59 = EtsyConfigKey("AppConfigKeys.KEY_59")
    @JvmField
    val KEY_60 = EtsyConfigKey("AppConfigKeys.KEY_60")
    @JvmField
    val KEY_61 = EtsyConfigKey("AppConfigKeys.KEY_61")
    @JvmField
    val KEY_62 = EtsyConfigKey("AppConfigKeys.KEY_62")
    @JvmField
    val KEY_63 = EtsyConfigKey("AppConfigKeys.KEY_63")
    @JvmField
    val KEY_64 = EtsyConfigKey("AppConfigKeys.KEY_64")
    @JvmField
    val KEY_65 = EtsyConfigKey("AppConfigKeys.KEY_65")
    @JvmField
    val KEY_66 = EtsyConfigKey("AppConfigKeys.KEY_66")
    @JvmField
    val KEY_67 = EtsyConfigKey("AppConfigKeys.KEY_67")
    @JvmField
    val KEY_68 = EtsyConfigKey("AppConfigKeys.KEY_68")
    @JvmField
    val KEY_69 = EtsyConfigKey("AppConfigKeys.KEY_69")
    @JvmField
    val KEY_70 = EtsyConfigKey("AppConfigKeys.KEY_70")
    @JvmField
    val KEY_71 = EtsyConfigKey("AppConfigKeys.KEY_71")
    @JvmField
    val KEY_72 = EtsyConfigKey("AppConfigKeys.KEY_72")
    @JvmField
    val KEY_73 = EtsyConfigKey("AppConfigKeys.KEY_73")
    @JvmField
    val KEY_74 = EtsyConfigKey("AppConfigKeys.KEY_74")
    @JvmField
    val KEY_75 = EtsyConfigKey("AppConfigKeys.KEY_75")
    @JvmField
    val KEY_76 = EtsyConfigKey("AppConfigKeys.KEY_76")
    @JvmField
    val KEY_77 = EtsyConfigKey("AppConfigKeys.KEY_77")
    @JvmField
    val KEY_78 = EtsyConfigKey("AppConfigKeys.KEY_78")
    @JvmField
    val KEY_79 = EtsyConfigKey("AppConfigKeys.KEY_79")
    @JvmField
    val KEY_80 = EtsyConfigKey("AppConfigKeys.KEY_80")
    @JvmField
    val KEY_81 = EtsyConfigKey("AppConfigKeys.KEY_81")
    @JvmField
    val KEY_82 = EtsyConfigKey("AppConfigKeys.KEY_82")
    @JvmField
    val KEY_83 = EtsyConfigKey("AppConfigKeys.KEY_83")
    @JvmField
    val KEY_84 = EtsyConfigKey("AppConfigKeys.KEY_84")
    @JvmField
    val KEY_85 = EtsyConfigKey("AppConfigKeys.KEY_85")
    @JvmField
    val KEY_86 = EtsyConfigKey("AppConfigKeys.KEY_86")
    @JvmField
    val KEY_87 = EtsyConfigKey("AppConfigKeys.KEY_87")
    @JvmField
    val KEY_88 = EtsyConfigKey("AppConfigKeys.KEY_88")
    @JvmField
    val KEY_89 = EtsyConfigKey("AppConfigKeys.KEY_89")
    @JvmField
    val KEY_90 = EtsyConfigKey("AppConfigKeys.KEY_90")
    @JvmField
    val KEY_91 = EtsyConfigKey("AppConfigKeys.KEY_91")
    @JvmField
    val KEY_92 = EtsyConfigKey("AppConfigKeys.KEY_92")
    @JvmField
    val KEY_93 = EtsyConfigKey("AppConfigKeys.KEY_93")
    @JvmField
    val KEY_94 = EtsyConfigKey("AppConfigKeys.KEY_94")
    @JvmField
    val KEY_95 = EtsyConfigKey("AppConfigKeys.KEY_95")
    @JvmField
    val KEY_96 = EtsyConfigKey("AppConfigKeys.KEY_96")
    @JvmField
    val KEY_97 = EtsyConfigKey("AppConfigKeys.KEY_97")
    @JvmField
    val KEY_98 = EtsyConfigKey("AppConfigKeys.KEY_98")
    @JvmField
    val KEY_99 = EtsyConfigKey("AppConfigKeys.KEY_99")
    @JvmField
    val KEY_100 = EtsyConfigKey("AppConfigKeys.KEY_100")
    @JvmField
    val KEY_101 = EtsyConfigKey("AppConfigKeys.KEY_101")
    @JvmField
    val KEY_102 = EtsyConfigKey("AppConfigKeys.KEY_102")
    @JvmField
    val KEY_103 = EtsyConfigKey("AppConfigKeys.KEY_103")
    @JvmField
    val KEY_104 = EtsyConfigKey("AppConfigKeys.KEY_104")
    @JvmField
    val KEY_105 = EtsyConfigKey("AppConfigKeys.KEY_105")
    @JvmField
    val KEY_106 = EtsyConfigKey("AppConfigKeys.KEY_106")
    @JvmField
    val KEY_107 = EtsyConfigKey("AppConfigKeys.KEY_107")
    @JvmField
    val KEY_108 = EtsyConfigKey("AppConfigKeys.KEY_108")
    @JvmField
    val KEY_109 = EtsyConfigKey("AppConfigKeys.KEY_109")
    @JvmField
    val KEY_110 = EtsyConfigKey("AppConfigKeys.KEY_110")
    @JvmField
    val KEY_111 = EtsyConfigKey("AppConfigKeys.KEY_111")
    @JvmField
    val KEY_112 = EtsyConfigKey("AppConfigKeys.KEY_112")
    @JvmField
    val KEY_113 = EtsyConfigKey("AppConfigKeys.KEY_113")
    @JvmField
    val KEY_114 = EtsyConfigKey("AppConfigKeys.KEY_114")
    @JvmField
    val KEY_115 = EtsyConfigKey("AppConfigKeys.KEY_115")
    @JvmField
    val KEY_116 = EtsyConfigKey("AppConfigKeys.KEY_116")
    @JvmField
    val KEY_117 = EtsyConfigKey("AppConfigKeys.KEY_117")
    @JvmField
    val KEY_118 = EtsyConfigKey("AppConfigKeys.KEY_118")
    @JvmField
    val KEY_119 = EtsyConfigKey("AppConfigKeys.KEY_119")
    @JvmField
    val KEY_120 = EtsyConfigKey("AppConfigKeys.KEY_120")
    @JvmField
    val KEY_121 = EtsyConfigKey("AppConfigKeys.KEY_121")
    @JvmField
    val KEY_122 = EtsyConfigKey("AppConfigKeys.KEY_122")
    @JvmField
    val KEY_123 = EtsyConfigKey("AppConfigKeys.KEY_123")
    @JvmField
    val KEY_124 = EtsyConfigKey("AppConfigKeys.KEY_124")
    @JvmField
    val KEY_125 = EtsyConfigKey("AppConfigKeys.KEY_125")
    @JvmField
    val KEY_126 = EtsyConfigKey("AppConfigKeys.KEY_126")
    @JvmField
    val KEY_127 = EtsyConfigKey("AppConfigKeys.KEY_127")
    @JvmField
    val KEY_128 = EtsyConfigKey("AppConfigKeys.KEY_128")
    @JvmField
    val KEY_129 = EtsyConfigKey("AppConfigKeys.KEY_129")
    @JvmField
    val KEY_130 = EtsyConfigKey("AppConfigKeys.KEY_130")
    @JvmField
    val KEY_131 = EtsyConfigKey("AppConfigKeys.KEY_131")
    @JvmField
    val KEY_132 = EtsyConfigKey("AppConfigKeys.KEY_132")
    @JvmField
    val KEY_133 = EtsyConfigKey("AppConfigKeys.KEY_133")
    @JvmField
    val KEY_134 = EtsyConfigKey("AppConfigKeys.KEY_134")
    @JvmField
    val KEY_135 = EtsyConfigKey("AppConfigKeys.KEY_135")
    @JvmField
    val KEY_136 = EtsyConfigKey("AppConfigKeys.KEY_136")
    @JvmField
    val KEY_137 = EtsyConfigKey("AppConfigKeys.KEY_137")
    @JvmField
    val KEY_138 = EtsyConfigKey("AppConfigKeys.KEY_138")
    @JvmField
    val KEY_139 = EtsyConfigKey("AppConfigKeys.KEY_139")
    @JvmField
    val KEY_140 = EtsyConfigKey("AppConfigKeys.KEY_140")
    @JvmField
    val KEY_141 = EtsyConfigKey("AppConfigKeys.KEY_141")
    @JvmField
    val KEY_142 = EtsyConfigKey("AppConfigKeys.KEY_142")
    @JvmField
    val KEY_143 = EtsyConfigKey("AppConfigKeys.KEY_143")
    @JvmField
    val KEY_144 = EtsyConfigKey("AppConfigKeys.KEY_144")
    @JvmField
    val KEY_145 = EtsyConfigKey("AppConfigKeys.KEY_145")
    @JvmField
    val KEY_146 = EtsyConfigKey("AppConfigKeys.KEY_146")
    @JvmField
    val KEY_147 = EtsyConfigKey("AppConfigKeys.KEY_147")
    @JvmField
    val KEY_148 = EtsyConfigKey("AppConfigKeys.KEY_148")
    @JvmField
    val KEY_149 = EtsyConfigKey("AppConfigKeys.KEY_149")
    @JvmField
    val KEY_150 = EtsyConfigKey("AppConfigKeys.KEY_150")
    @JvmField
    val KEY_151 = EtsyConfigKey("AppConfigKeys.KEY_151")
    @JvmField
    val KEY_152 = EtsyConfigKey("AppConfigKeys.KEY_152")
    @JvmField
    val KEY_153 = EtsyConfigKey("AppConfigKeys.KEY_153")
    @JvmField
    val KEY_154 = EtsyConfigKey("AppConfigKeys.KEY_154")
    @JvmField
    val KEY_155 = EtsyConfigKey("AppConfigKeys.KEY_155")
    @JvmField
    val KEY_156 = EtsyConfigKey("AppConfigKeys.KEY_156")
    @JvmField
    val KEY_157 = EtsyConfigKey("AppConfigKeys.KEY_157")
    @JvmField
    val KEY_158 = EtsyConfigKey("AppConfigKeys.KEY_158")
    @JvmField
    val KEY_159 = EtsyConfigKey("AppConfigKeys.KEY_159")
    @JvmField
    val KEY_160 = EtsyConfigKey("AppConfigKeys.KEY_160")
    @JvmField
    val KEY_161 = EtsyConfigKey("AppConfigKeys.KEY_161")
    @JvmField
    val KEY_162 = EtsyConfigKey("AppConfigKeys.KEY_162")
    @JvmField
    val KEY_163 = EtsyConfigKey("AppConfigKeys.KEY_163")
    @JvmField
    val KEY_164 = EtsyConfigKey("AppConfigKeys.KEY_164")
    @JvmField
    val KEY_165 = EtsyConfigKey("AppConfigKeys.KEY_165")
    @JvmField
    val KEY_166 = EtsyConfigKey("AppConfigKeys.KEY_166")
    @JvmField
    val KEY_167 = EtsyConfigKey("AppConfigKeys.KEY_167")
    @JvmField
    val KEY_168 = EtsyConfigKey("AppConfigKeys.KEY_168")
    @JvmField
    val KEY_169 = EtsyConfigKey("AppConfigKeys.KEY_169")
    @JvmField
    val KEY_170 = EtsyConfigKey("AppConfigKeys.KEY_170")
    @JvmField
    val KEY_171 = EtsyConfigKey("AppConfigKeys.KEY_171")
    @JvmField
    val KEY_172 = EtsyConfigKey("AppConfigKeys.KEY_172")
    @JvmField
    val KEY_173 = EtsyConfigKey("AppConfigKeys.KEY_173")
    @JvmField
    val KEY_174 = EtsyConfigKey("AppConfigKeys.KEY_174")
    @JvmField
    val KEY_175 = EtsyConfigKey("AppConfigKeys.KEY_175")
    @JvmField
    val KEY_176 = EtsyConfigKey("AppConfigKeys.KEY_176")
    @JvmField
    val KEY_177 = EtsyConfigKey("AppConfigKeys.KEY_177")
    @JvmField
    val KEY_178 = EtsyConfigKey("AppConfigKeys.KEY_178")
    @JvmField
    val KEY_179 = EtsyConfigKey("AppConfigKeys.KEY_179")
    @JvmField
    val KEY_180 = EtsyConfigKey("AppConfigKeys.KEY_180")
    @JvmField
    val KEY_181 = EtsyConfigKey("AppConfigKeys.KEY_181")
    @JvmField
    val KEY_182 = EtsyConfigKey("AppConfigKeys.KEY_182")
    @JvmField
    val KEY_183 = EtsyConfigKey("AppConfigKeys.KEY_183")
    @JvmField
    val KEY_184 = EtsyConfigKey("AppConfigKeys.KEY_184")
    @JvmField
    val KEY_185 = EtsyConfigKey("AppConfigKeys.KEY_185")
    @JvmField
    val KEY_186 = EtsyConfigKey("AppConfigKeys.KEY_186")
    @JvmField
    val KEY_187 = EtsyConfigKey("AppConfigKeys.KEY_187")
    @JvmField
    val KEY_188 = EtsyConfigKey("AppConfigKeys.KEY_188")
    @JvmField
    val KEY_189 = EtsyConfigKey("AppConfigKeys.KEY_189")
    @JvmField
    val KEY_190 = EtsyConfigKey("AppConfigKeys.KEY_190")
    @JvmField
    val KEY_191 = EtsyConfigKey("AppConfigKeys.KEY_191")
    @JvmField
    val KEY_192 = EtsyConfigKey("AppConfigKeys.KEY_192")
    @JvmField
    val KEY_193 = EtsyConfigKey("AppConfigKeys.KEY_193")
    @JvmField
    val KEY_194 = EtsyConfigKey("AppConfigKeys.KEY_194")
    @JvmField
    val KEY_195 = EtsyConfigKey("AppConfigKeys.KEY_195")
    @JvmField
    val KEY_196 = EtsyConfigKey("AppConfigKeys.KEY_196")
    @JvmField
    val KEY_197 = EtsyConfigKey("AppConfigKeys.KEY_197")
    @JvmField
    val KEY_198 = EtsyConfigKey("AppConfigKeys.KEY_198")
    @JvmField
    val KEY_199 = EtsyConfigKey("AppConfigKeys.KEY_199")
    @JvmField
    val KEY_200 = EtsyConfigKey("AppConfigKeys.KEY_200")
    @JvmField
    val KEY_201 = EtsyConfigKey("AppConfigKeys.KEY_201")
    @JvmField
    val KEY_202 = EtsyConfigKey("AppConfigKeys.KEY_202")
    @JvmField
    val KEY_203 = EtsyConfigKey("AppConfigKeys.KEY_203")
    @JvmField
    val KEY_204 = EtsyConfigKey("AppConfigKeys.KEY_204")
    @JvmField
    val KEY_205 = EtsyConfigKey("AppConfigKeys.KEY_205")
    @JvmField
    val KEY_206 = EtsyConfigKey("AppConfigKeys.KEY_206")
    @JvmField
    val KEY_207 = EtsyConfigKey("AppConfigKeys.KEY_207")
    @JvmField
    val KEY_208 = EtsyConfigKey("AppConfigKeys.KEY_208")
    @JvmField
    val KEY_209 = EtsyConfigKey("AppConfigKeys.KEY_209")
    @JvmField
    val KEY_210 = EtsyConfigKey("AppConfigKeys.KEY_210")
    @JvmField
    val KEY_211 = EtsyConfigKey("AppConfigKeys.KEY_211")
    @JvmField
    val KEY_212 = EtsyConfigKey("AppConfigKeys.KEY_212")
    /**
     * KEY_1 to KEY_213 run without gaps. A new top-level key needs a string that no other constant
     * here uses, or two fields would stand for one key.
     */
    @JvmField
    val KEY_213 = EtsyConfigKey("AppConfigKeys.KEY_213")

    /**
     * Each nested object is a class of its own. Java reaches its fields as
     * AppConfigKeys.Group1.KEY_1, and its keys are built on first use of the group, not when
     * AppConfigKeys itself loads.
     */
    object Group1 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group1.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group1.KEY_2")
    }

    /**
     * Kotlin code that imports members of two groups, or of a group and the top level, must
     * qualify them, because their field names repeat as KEY_1, KEY_2 and so on.
     */
    object Group2 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group2.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group2.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group2.KEY_3")
    }

    /**
     * Sixteen keys, KEY_1 to KEY_16. The number inside each string matches its field name, and the
     * Group3 segment keeps these strings apart from the same numbers elsewhere.
     */
    object Group3 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group3.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group3.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group3.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group3.KEY_4")
        @JvmField
        val KEY_5 = EtsyConfigKey("AppConfigKeys.Group3.KEY_5")
        @JvmField
        val KEY_6 = EtsyConfigKey("AppConfigKeys.Group3.KEY_6")
        @JvmField
        val KEY_7 = EtsyConfigKey("AppConfigKeys.Group3.KEY_7")
        @JvmField
        val KEY_8 = EtsyConfigKey("AppConfigKeys.Group3.KEY_8")
        @JvmField
        val KEY_9 = EtsyConfigKey("AppConfigKeys.Group3.KEY_9")
        @JvmField
        val KEY_10 = EtsyConfigKey("AppConfigKeys.Group3.KEY_10")
        @JvmField
        val KEY_11 = EtsyConfigKey("AppConfigKeys.Group3.KEY_11")
        @JvmField
        val KEY_12 = EtsyConfigKey("AppConfigKeys.Group3.KEY_12")
        @JvmField
        val KEY_13 = EtsyConfigKey("AppConfigKeys.Group3.KEY_13")
        @JvmField
        val KEY_14 = EtsyConfigKey("AppConfigKeys.Group3.KEY_14")
        @JvmField
        val KEY_15 = EtsyConfigKey("AppConfigKeys.Group3.KEY_15")
        @JvmField
        val KEY_16 = EtsyConfigKey("AppConfigKeys.Group3.KEY_16")
    }

    /**
     * Ten keys. Their field names overlap Group3's first ten, but each string names Group4.
     */
    object Group4 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group4.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group4.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group4.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group4.KEY_4")
        @JvmField
        val KEY_5 = EtsyConfigKey("AppConfigKeys.Group4.KEY_5")
        @JvmField
        val KEY_6 = EtsyConfigKey("AppConfigKeys.Group4.KEY_6")
        @JvmField
        val KEY_7 = EtsyConfigKey("AppConfigKeys.Group4.KEY_7")
        @JvmField
        val KEY_8 = EtsyConfigKey("AppConfigKeys.Group4.KEY_8")
        @JvmField
        val KEY_9 = EtsyConfigKey("AppConfigKeys.Group4.KEY_9")
        @JvmField
        val KEY_10 = EtsyConfigKey("AppConfigKeys.Group4.KEY_10")
    }

    object Group5 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group5.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group5.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group5.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group5.KEY_4")
        @JvmField
        val KEY_5 = EtsyConfigKey("AppConfigKeys.Group5.KEY_5")
        @JvmField
        val KEY_6 = EtsyConfigKey("AppConfigKeys.Group5.KEY_6")
        @JvmField
        val KEY_7 = EtsyConfigKey("AppConfigKeys.Group5.KEY_7")
        @JvmField
        val KEY_8 = EtsyConfigKey("AppConfigKeys.Group5.KEY_8")
        @JvmField
        val KEY_9 = EtsyConfigKey("AppConfigKeys.Group5.KEY_9")
    }

    /**
     * Two keys, like Group1 and Groups 11 to 14. Only the group segment of the string tells these
     * pairs apart.
     */
    object Group6 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group6.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group6.KEY_2")
    }

    object Group7 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group7.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group7.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group7.KEY_3")
    }

    /**
     * A group may hold a single key, as Group8, Group10 and Group19 do. The nested object still
     * gives that key its own segment in the string.
     */
    object Group8 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group8.KEY_1")
    }

    object Group9 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group9.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group9.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group9.KEY_3")
    }

    object Group10 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group10.KEY_1")
    }

    object Group11 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group11.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group11.KEY_2")
    }

    object Group12 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group12.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group12.KEY_2")
    }

    object Group13 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group13.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group13.KEY_2")
    }

    object Group14 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group14.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group14.KEY_2")
    }

    object Group15 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group15.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group15.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group15.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group15.KEY_4")
        @JvmField
        val KEY_5 = EtsyConfigKey("AppConfigKeys.Group15.KEY_5")
    }

    object Group16 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group16.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group16.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group16.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group16.KEY_4")
    }

    object Group17 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group17.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group17.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group17.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group17.KEY_4")
        @JvmField
        val KEY_5 = EtsyConfigKey("AppConfigKeys.Group17.KEY_5")
        @JvmField
        val KEY_6 = EtsyConfigKey("AppConfigKeys.Group17.KEY_6")
        @JvmField
        val KEY_7 = EtsyConfigKey("AppConfigKeys.Group17.KEY_7")
        @JvmField
        val KEY_8 = EtsyConfigKey("AppConfigKeys.Group17.KEY_8")
        @JvmField
        val KEY_9 = EtsyConfigKey("AppConfigKeys.Group17.KEY_9")
        @JvmField
        val KEY_10 = EtsyConfigKey("AppConfigKeys.Group17.KEY_10")
    }

    /**
     * The largest group, with 26 keys from KEY_1 to KEY_26. Its initializer builds all of them the
     * first time any Group18 key is read.
     */
    object Group18 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group18.KEY_1")
        @JvmField
        val KEY_2 = EtsyConfigKey("AppConfigKeys.Group18.KEY_2")
        @JvmField
        val KEY_3 = EtsyConfigKey("AppConfigKeys.Group18.KEY_3")
        @JvmField
        val KEY_4 = EtsyConfigKey("AppConfigKeys.Group18.KEY_4")
        @JvmField
        val KEY_5 = EtsyConfigKey("AppConfigKeys.Group18.KEY_5")
        @JvmField
        val KEY_6 = EtsyConfigKey("AppConfigKeys.Group18.KEY_6")
        @JvmField
        val KEY_7 = EtsyConfigKey("AppConfigKeys.Group18.KEY_7")
        @JvmField
        val KEY_8 = EtsyConfigKey("AppConfigKeys.Group18.KEY_8")
        @JvmField
        val KEY_9 = EtsyConfigKey("AppConfigKeys.Group18.KEY_9")
        @JvmField
        val KEY_10 = EtsyConfigKey("AppConfigKeys.Group18.KEY_10")
        @JvmField
        val KEY_11 = EtsyConfigKey("AppConfigKeys.Group18.KEY_11")
        @JvmField
        val KEY_12 = EtsyConfigKey("AppConfigKeys.Group18.KEY_12")
        @JvmField
        val KEY_13 = EtsyConfigKey("AppConfigKeys.Group18.KEY_13")
        @JvmField
        val KEY_14 = EtsyConfigKey("AppConfigKeys.Group18.KEY_14")
        @JvmField
        val KEY_15 = EtsyConfigKey("AppConfigKeys.Group18.KEY_15")
        @JvmField
        val KEY_16 = EtsyConfigKey("AppConfigKeys.Group18.KEY_16")
        @JvmField
        val KEY_17 = EtsyConfigKey("AppConfigKeys.Group18.KEY_17")
        @JvmField
        val KEY_18 = EtsyConfigKey("AppConfigKeys.Group18.KEY_18")
        @JvmField
        val KEY_19 = EtsyConfigKey("AppConfigKeys.Group18.KEY_19")
        @JvmField
        val KEY_20 = EtsyConfigKey("AppConfigKeys.Group18.KEY_20")
        @JvmField
        val KEY_21 = EtsyConfigKey("AppConfigKeys.Group18.KEY_21")
        @JvmField
        val KEY_22 = EtsyConfigKey("AppConfigKeys.Group18.KEY_22")
        @JvmField
        val KEY_23 = EtsyConfigKey("AppConfigKeys.Group18.KEY_23")
        @JvmField
        val KEY_24 = EtsyConfigKey("AppConfigKeys.Group18.KEY_24")
        @JvmField
        val KEY_25 = EtsyConfigKey("AppConfigKeys.Group18.KEY_25")
        @JvmField
        val KEY_26 = EtsyConfigKey("AppConfigKeys.Group18.KEY_26")
    }

    /**
     * The last group. Group19.KEY_1 is the single constant here, and its string ends in
     * Group19.KEY_1.
     */
    object Group19 {
        @JvmField
        val KEY_1 = EtsyConfigKey("AppConfigKeys.Group19.KEY_1")
    }
}
