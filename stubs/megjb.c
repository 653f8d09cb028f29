/* Stand-in for the native library megjb that GameApplication loads: it only has to load. */
void megjb_stub(void) {
}
