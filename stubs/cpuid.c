/*
 * Stand-in for the native CPU-id library that com.selvovo.GetCPUSerialNumber
 * loads (outside code that can't be had). It reads the processor's id for
 * real: on x86, CPUID leaf 1 (EDX in the high 32 bits, EAX in the low); on
 * 64-bit Arm, MIDR_EL1. The Maven build compiles it as lib.so.
 */
#include <jni.h>
#include <stdint.h>
#if defined(__x86_64__) || defined(__i386__)
#include <cpuid.h>
#endif

JNIEXPORT jlong JNICALL Java_com_selvovo_GetCPUSerialNumber_getCPUID(JNIEnv *env, jobject self)
{
#if defined(__x86_64__) || defined(__i386__)
	unsigned int eax = 0, ebx = 0, ecx = 0, edx = 0;
	__get_cpuid(1, &eax, &ebx, &ecx, &edx);
	return (jlong) (((uint64_t) edx << 32) | eax);
#elif defined(__aarch64__)
	uint64_t midr;
	__asm__ volatile ("mrs %0, midr_el1" : "=r" (midr));
	return (jlong) midr;
#else
	return 0;
#endif
}
