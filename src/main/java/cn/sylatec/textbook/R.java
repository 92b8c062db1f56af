package cn.sylatec.textbook;

public final class R {
}
