/*
 * Lists catalog books and runs their downloads from each row. getView reads the per-user bookshelf
 * store to pick one of three row layouts, tags the buttons with a BookStatus and binds click
 * listeners. Those listeners call back into dispatchDownload, which chooses a free, preview or
 * paid path. Paid downloads, and confirmed ones for purchased books, go through
 * requestDownloadUrl; its response listener reads pendingBook, so pendingBook must be set before
 * that request is sent. Started tasks are kept per book id in downloadTasks, where the listeners
 * find them to pause, resume or cancel.
 */
package cn.sylatec.textbook.ui.download;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sylatec.book.lib.reader.ReaderState;
import cn.sylatec.common.util.ViewHolder;
import cn.sylatec.common.util.image.SmartImageView;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.data.TaskExecutor;
import cn.sylatec.textbook.download.BookDownloadTask;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.BookStatus;
import cn.sylatec.textbook.ui.activity.MainActivity;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;
import cn.sylatec.textbook.ui.component.PausableProgressBar;
import cn.sylatec.textbook.util.DateFormatter;
import cn.sylatec.textbook.util.UrlConfig;
import cn.sylatec.volley.RequestManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

public class BookListAdapter extends BaseAdapter {
   MainActivity activity;
   Context context;
   private LayoutInflater inflater;
   private List books;
   // book id -> (task key -> running download task)
   HashMap downloadTasks = new HashMap();
   /**
    * Book whose download address is being fetched. startBookDownload and DialogConfirmListener set
    * it, and DownloadUrlResponseListener reads it. Only one is held, so a second fetch started
    * before the first answers replaces it.
    */
   Book2 pendingBook;
   /**
    * Created on the first address fetch and reused after that; both address listeners dismiss it.
    */
   ProgressDialog progressDialog;
   /**
    * Fetched from the activity the first time a download task starts, then passed to every
    * download listener.
    */
   private NotificationManager notificationManager;

   public BookListAdapter(Context context, MainActivity activity, List books) {
       this.context = context;
       this.activity = activity;
       this.inflater = LayoutInflater.from(context);
       this.books = books;
   }

   /**
    * Receivers registered for this action get the book id and a progress value without holding a
    * reference to this adapter.
    */
   void broadcastProgress(String bookId, int progress) {
       Intent intent = new Intent("cn.sylatec.textbook.book_download");
       intent.putExtra("bookId", bookId);
       intent.putExtra("progress", progress);
       this.context.sendBroadcast(intent);
   }

   /**
    * Reports an update only for books already on the shelf: true when the shelf copy has no push
    * file id or a different one. Example: a shelf copy with "12" and a server value of "13" gives
    * true; no shelf row gives false.
    */
   private boolean hasUpdate(String bookId, String userId, String pushFileId) {
       Book2 shelfBook = BookDao.getInstance(this.context).getBookshelfItem(bookId, userId);
       return (shelfBook != null) && ((AppUtil.isEmpty(shelfBook.pushFileId)) || (!pushFileId.equals(shelfBook.pushFileId)));
   }
   
   /**
    * Confirmation shown off wifi. The positive button hands the book and url to
    * DialogConfirmListener, which picks the path; the negative button's listener does nothing.
    */
   private void showDownloadConfirm(Context ctx, String message, Book2 book, String url) {
       new AlertDialog.Builder(ctx).setMessage(message).setTitle(ctx.getResources().getString(2131427399)).setPositiveButton(ctx.getResources().getString(2131427398), new DialogConfirmListener(this, book, url, ctx)).setNegativeButton(ctx.getResources().getString(2131427397), new DialogCancelListener(this)).show();
   }
   
   /**
    * Cancels whichever of the book's two tasks exist, stored under the same keys that
    * startFreeDownload and startUrlDownload use, then drops the book so hasActiveDownloads
    * reflects it. An unknown id is ignored.
    */
   public void cancelDownload(String bookId) {
       if (this.downloadTasks.get(bookId) != null) {
           HashMap tasks = (HashMap) this.downloadTasks.get(bookId);
           BookDownloadTask fullTask = (BookDownloadTask) tasks.get(this.context.getString(2131427407));
           BookDownloadTask previewTask = (BookDownloadTask) tasks.get(this.context.getString(2131427408));
           if (fullTask != null) {
               fullTask.cancel(true);
           }
           if (previewTask != null) {
               previewTask.cancel(true);
           }
           this.downloadTasks.remove(bookId);
           if (this.downloadTasks.isEmpty()) {
           }
       }
   }

   /**
    * getCount and getView read this list directly, so it must not be null.
    */
   public void setBooks(List books) {
       this.books = books;
       notifyDataSetChanged();
   }

   public boolean hasActiveDownloads() {
       return !this.downloadTasks.isEmpty();
   }

   @Override
   public int getCount() {
       return this.books.size();
   }

   @Override
   public Object getItem(int position) {
       return this.books.get(position);
   }

   @Override
   public long getItemId(int position) {
       // The position doubles as the id, so ids do not follow a book after setBooks.
       return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
       // A recycled row view is reused when given; only a missing one is inflated.
       View view = convertView;
       if (view == null) {
           view = this.inflater.inflate(2130903078, parent, false);
       }

       SmartImageView coverView = ViewHolder.get(view, 2131230878);
       PausableProgressBar progressBar = ViewHolder.get(view, 2131230879);
       TextView titleView = ViewHolder.get(view, 2131230881);
       TextView summaryView = ViewHolder.get(view, 2131230883);
       TextView priceView = ViewHolder.get(view, 2131230882);
       TextView buyView = ViewHolder.get(view, 2131230885);
       TextView previewView = ViewHolder.get(view, 2131230886);
       TextView tryView = ViewHolder.get(view, 2131230887);
       Book2 book = (Book2) books.get(position);
       if (book != null) {
           coverView.setImageUrl(book.cover);
           // Titles are cut to six characters; for example an 11-character title keeps only its
           // first six.
           if (book.title.length() > 6) {
               titleView.setText(book.title.substring(0, 6));
           } else {
               titleView.setText(book.title);
           }
           summaryView.setText(book.summary);
           // A price of zero or less shows a fixed string resource instead of a formatted yuan
           // price.
           if (book.currentPrice > 0L) {
               priceView.setText(DateFormatter.formatYuanPrice(book.currentPrice));
           } else {
               priceView.setText(this.context.getString(2131427413));
           }

           String userId = MyApplication.ssoClient.getUserId();
           // Shelf state is per user, so the same book can be on one user's shelf and not on
           // another's.
           boolean onShelf = BookDao.getInstance(this.context).isOnBookshelf(book.id, userId);
           String filepath = BookDao.getInstance(this.context).getBookFilePath(book.id, userId);
           // a shelf entry whose file is gone is dropped
           if (onShelf && (AppUtil.isEmpty(filepath) || !new File(filepath).exists())) {
               onShelf = false;
               BookDao.getInstance(this.context).deleteFromBookshelf(book.id, userId);
           }

           // A shelf entry with status 1 and a zero price marks a free book as purchased. This
           // changes the shared Book2, which later branches, the listeners and
           // DialogConfirmListener read.
           int bookState = BookDao.getInstance(this.context).getBookStatus(book.id, userId);
           if ((onShelf) && (bookState == 1) && (book.currentPrice == 0L)) {
               book.purchased = true;
           }

           // Three layouts follow: a pushFileId of "0" shows only the try and preview controls, a
           // purchased book turns the buy button into download or open, and any other book shows
           // buy plus preview. The progress bar's tag is the task key ProgressClickListener later
           // uses to find the task.
           if (book.pushFileId.equals("0")) {
               tryView.setVisibility(View.VISIBLE);
               buyView.setVisibility(View.GONE);
               previewView.setVisibility(View.VISIBLE);
               progressBar.setTag(this.context.getString(2131427408));
               // On the shelf, preview opens the local file instead of downloading.
               if (onShelf) {
                   progressBar.setVisibility(View.GONE);
                   previewView.setText(this.context.getResources().getString(2131427425));
                   previewView.setTag(BookStatus.STATUS_OPEN_PREVIEW);
               } else {
                   // Off the shelf, the row follows book.status; the pause case switches the bar's
                   // mode but leaves the previous text and visibility.
                   switch (book.status) {
                       case STATUS_DOWNLOADED:
                       case STATUS_NONE:
                           progressBar.setVisibility(View.GONE);
                           previewView.setText(this.context.getResources().getString(2131427415));
                           previewView.setTag(BookStatus.STATUS_PREVIEW);
                           break;
                       case STATUS_DOWNLOADING:
                           progressBar.setVisibility(View.VISIBLE);
                           // A progress of zero and a positive progress show different texts.
                           if (book.progress == 0) {
                               previewView.setText(this.context.getResources().getString(2131427405));
                           } else {
                               previewView.setText(this.context.getResources().getString(2131427411));
                           }

                           progressBar.setMode(0);
                           progressBar.setProgress(book.progress);
                           previewView.setTag(BookStatus.STATUS_DOWNLOADING);
                           break;
                       case STATUS_PAUSE:
                           progressBar.setMode(1);
                           previewView.setTag(BookStatus.STATUS_PAUSE);
                           break;
                   }
               }
           } else if (book.purchased) {
               previewView.setVisibility(View.GONE);
               tryView.setVisibility(View.GONE);
               buyView.setVisibility(View.VISIBLE);
               progressBar.setTag(this.context.getString(2131427407));
               // Open is offered only when the shelf entry also has status 1; hasUpdate can then
               // add an update action on the preview button, which PreviewClickListener handles by
               // downloading again.
               if ((onShelf) && (bookState == 1)) {
                   progressBar.setVisibility(View.GONE);
                   buyView.setTag(BookStatus.STATUS_OPEN);
                   buyView.setText(this.context.getResources().getString(2131427424));
                   if ((AppUtil.isNotEmpty(book.id)) && (hasUpdate(book.id, userId, book.pushFileId))) {
                       previewView.setText(this.context.getString(2131427433));
                       previewView.setTag(BookStatus.STATUS_UPDATE);
                       previewView.setVisibility(View.VISIBLE);
                   }
               } else {
                   // Not usable locally yet, so the button offers download, shows progress, or
                   // resumes, depending on book.status.
                   switch (book.status) {
                       case STATUS_DOWNLOADED:
                       case STATUS_NONE:
                           progressBar.setVisibility(View.GONE);
                           buyView.setText(this.context.getResources().getString(2131427395));
                           buyView.setTag(BookStatus.STATUS_DOWNLOAD);
                           break;
                       case STATUS_DOWNLOADING:
                           progressBar.setVisibility(View.VISIBLE);
                           if (book.progress == 0) {
                               buyView.setText(this.context.getResources().getString(2131427405));
                           } else {
                               buyView.setText(this.context.getResources().getString(2131427411));
                           }
                           progressBar.setMode(0);
                           progressBar.setProgress(book.progress);
                           buyView.setTag(BookStatus.STATUS_DOWNLOADING);
                           break;
                       case STATUS_PAUSE:
                           progressBar.setMode(1);
                           buyView.setText(this.context.getString(2131427403));
                           buyView.setTag(BookStatus.STATUS_PAUSE);
                           break;
                   }
               }
           } else {
               // Unpurchased paid book: buy leads to the detail dialog through BuyClickListener,
               // and preview behaves as in the first layout.
               tryView.setVisibility(View.GONE);
               buyView.setText(this.context.getResources().getString(2131427387));
               buyView.setTag(BookStatus.STATUS_BUY);
               buyView.setVisibility(View.VISIBLE);
               previewView.setVisibility(View.VISIBLE);
               progressBar.setTag(this.context.getString(2131427408));
               if (onShelf) {
                   progressBar.setVisibility(View.GONE);
                   previewView.setText(this.context.getResources().getString(2131427425));
                   previewView.setTag(BookStatus.STATUS_OPEN_PREVIEW);
               } else {
                   switch (book.status) {
                       case STATUS_DOWNLOADED:
                       case STATUS_NONE:
                           progressBar.setVisibility(View.GONE);
                           previewView.setText(this.context.getResources().getString(2131427415));
                           previewView.setTag(BookStatus.STATUS_PREVIEW);
                           break;
                       case STATUS_DOWNLOADING:
                           progressBar.setVisibility(View.VISIBLE);
                           if (book.progress == 0) {
                               previewView.setText(this.context.getResources().getString(2131427405));
                           } else {
                               previewView.setText(this.context.getResources().getString(2131427411));
                           }
                           progressBar.setMode(0);
                           progressBar.setProgress(book.progress);
                           previewView.setTag(BookStatus.STATUS_DOWNLOADING);
                           break;
                       case STATUS_PAUSE:
                           progressBar.setMode(1);
                           previewView.setTag(BookStatus.STATUS_PAUSE);
                           break;
                   }
               }
           }

           // Listeners are rebuilt on each bind so they hold this row's book and views; they read
           // the tags set above to decide their action.
           previewView.setOnClickListener(new PreviewClickListener(this, previewView, book));
           buyView.setOnClickListener(new BuyClickListener(this, buyView, book));
           progressBar.setOnClickListener(new ProgressClickListener(this, book, progressBar));
       }
       
       return view;
   }

   /**
    * Switching to a different book records it as current and closes any open reader window, so the
    * reader is not left on the previous book; reopening the same book keeps the window.
    */
   void openBook(Context ctx, Book2 book, String bookPath) {
       String currentBookId = MyApplication.bookStore.getCurrentBookId();
       if (!book.id.equals(currentBookId)) {
           MyApplication.bookStore.setCurrentBookId(book.id);
           FBReaderApp readerApp = (FBReaderApp) FBReaderApp.Instance();
           if (readerApp != null) {
               readerApp.closeWindow();
           }
       }
       // The saved chapter and paragraph are handed to ReaderState before the reader starts, and
       // the index is reset to -1 each time.
       String chapterId = BookDao.getInstance(ctx).getChapterId(MyApplication.ssoClient.getUserId(), book.id);
       ZLTextPosition lastPosition = BookDao.getInstance(ctx).getBookInfo(MyApplication.ssoClient.getUserId(), book.id);
       if (lastPosition != null) {
           ReaderState.setPosition(lastPosition.getParagraphIndex());
       }
       ReaderState.setIndex(-1);
       ReaderState.setTitle(chapterId);
       // The first-open flag is consumed: it is passed as true once, then stored as false for
       // later opens.
       Boolean firstOpen = MyApplication.bookStore.isFirstOpenBook(book.id);
       if (firstOpen) {
           MyApplication.bookStore.setFirstOpenBook(book.id, false);
       }
       Intent intent = new Intent(ctx, DxyFBReader.class).setAction("android.intent.action.VIEW").putExtra("BookPath", bookPath).putExtra("first_open_book", firstOpen).addFlags(67108864);
       this.activity.startActivity(intent);
   }

   void openBookDetail(Book2 book) {
       // Book ids must be numeric strings here; Integer.valueOf throws NumberFormatException
       // otherwise.
       this.activity.showDownloadDialog(Integer.valueOf(book.id).intValue());
   }

   /**
    * Shows a non-cancelable progress dialog, reusing the existing one, and queues a
    * BookDownloadRequest tagged with the book id. The answer goes to DownloadUrlResponseListener,
    * which starts the download for pendingBook, not for bookId, so callers set pendingBook first.
    */
   final void requestDownloadUrl(String bookId) {
       String url = UrlConfig.getBbsUrl() + this.context.getString(2131427360);
       if (this.progressDialog == null) {
           this.progressDialog = AppUtil.showProgressDialog(this.activity, this.context.getResources().getString(2131427416));
       } else {
           this.progressDialog.setMessage(this.context.getResources().getString(2131427416));
           this.progressDialog.show();
       }
       this.progressDialog.setCancelable(false);
       String tag = "REQUEST_GET_DOWNLOAD_URL_" + bookId;
       RequestManager.addRequest(new BookDownloadRequest(this, 1, url, new DownloadUrlResponseListener(this), new DownloadUrlErrorListener(this), bookId), tag);
   }

   /**
    * The task is registered under the book id before it runs, so click listeners can pause, resume
    * or cancel it. A second call for the same book replaces that book's whole task map with a new
    * one holding only this key.
    */
   void startDownloadTask(Context ctx, Book2 book, String url, String taskKey) {
       if (this.notificationManager == null) {
           this.notificationManager = ((NotificationManager) this.activity.getSystemService("notification"));
       }
       BookDownloadTask task = new BookDownloadTask(ctx, book);
       HashMap tasks = new HashMap();
       tasks.put(taskKey, task);
       this.downloadTasks.put(book.id, tasks);
       task.setDownloadListener(new BookDownloadListener(this, ctx, this.notificationManager, book));
       TaskExecutor.executeTask(task, new String[] {
               url
       });
   }

   /**
    * Paid path: pendingBook is set before any check, so the address response knows the book. On
    * wifi the address is fetched at once; on another network the user confirms first with an empty
    * url; offline, only a toast appears.
    */
   private void startBookDownload(Context ctx, Book2 book) {
       this.pendingBook = book;
       if (AppUtil.isWifiConnected(this.context)) {
           requestDownloadUrl(book.id);
       } else if (AppUtil.isNetworkAvailable(this.context)) {
           showDownloadConfirm(this.context, this.context.getResources().getString(2131427402), book, "");
       } else {
           AppUtil.showShortToast(ctx, ctx.getResources().getString(2131427426));
       }
   }

   /**
    * Builds the URL from the download base and the book id, marks the book purchased and downloads
    * at once on wifi. Otherwise the confirm dialog appears, and because purchased is now true,
    * confirming goes through requestDownloadUrl rather than this url.
    */
   private void startFreeDownload(Context ctx, Book2 book) {
       String url = UrlConfig.getDownloadUrl() + ctx.getResources().getString(2131427361, new Object[] {
               book.id
       });
       book.purchased = true;
       if (AppUtil.isWifiConnected(ctx)) {
           startDownloadTask(ctx, book, url, this.context.getString(2131427407));
       } else {
           showDownloadConfirm(ctx, ctx.getResources().getString(2131427402), book, url);
       }
   }

   /**
    * Preview path: book.preview is downloaded under the preview key. Off wifi, the empty url makes
    * DialogConfirmListener use book.preview again for unpurchased books.
    */
   private void startUrlDownload(Context ctx, Book2 book) {
       if (AppUtil.isWifiConnected(ctx)) {
           startDownloadTask(ctx, book, book.preview, this.context.getString(2131427408));
       } else if (AppUtil.isNetworkAvailable(ctx)) {
           showDownloadConfirm(ctx, ctx.getResources().getString(2131427402), book, "");
       } else {
           AppUtil.showShortToast(ctx, ctx.getResources().getString(2131427426));
       }
   }

   /**
    * Single entry point for every listener; a type with no case here does nothing.
    */
   void dispatchDownload(Context ctx, Book2 book, BookDownloadType type) {
       switch (type) {
           case BOOK_DOWNLOAD_FREE:
               startFreeDownload(ctx, book);
               break;
           case BOOK_DOWNLOAD_PREVIEW:
               startUrlDownload(ctx, book);
               break;
           case BOOK_DOWNLOAD_PUSH:
               startBookDownload(ctx, book);
               break;
       }
   }
}
